/*
 * Fetches the view model store from the Lazy owner, which is resolved on the first call and reused
 * on later calls.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
