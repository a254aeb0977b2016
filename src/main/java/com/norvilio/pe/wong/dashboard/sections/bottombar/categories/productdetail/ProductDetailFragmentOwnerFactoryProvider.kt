/*
 * Picks the view model factory: the lazily resolved owner's default factory when it offers one,
 * otherwise the fragment's own default factory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailFragmentOwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<Factory> {
    override fun invoke(): Factory {
        val invoke = {
            ownerDelegate.value.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            } ?: fragment.defaultViewModelProviderFactory
        }
        return invoke()
    }
}
