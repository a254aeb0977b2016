/*
 * Passes each call straight to the owner producer, which is run again every time instead of being
 * cached.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault17(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
