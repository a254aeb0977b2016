/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the given fragment's default factory.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearchResultFragmentFactoryProvider(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here resolves the lazy owner the first time a factory is
        // requested.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
