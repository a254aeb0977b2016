/*
 * Returns the view model store of the lazily resolved owner; the first call resolves the owner.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
