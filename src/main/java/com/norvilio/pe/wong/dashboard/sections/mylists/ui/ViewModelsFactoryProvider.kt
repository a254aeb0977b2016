/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup. It prefers the owner's default
 * factory and falls back to the fragment's own.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsFactoryProvider(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Each call reads the lazy owner. If the owner does not implement
     * HasDefaultViewModelProviderFactory, the safe cast yields null and the fragment's default
     * factory is returned instead.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
