package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Prefers the owner's default factory and falls back to the fragment's own when the owner has
 * none.
 */
private class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
                (thisViewModels).getDefaultViewModelProviderFactory()
    }
}
