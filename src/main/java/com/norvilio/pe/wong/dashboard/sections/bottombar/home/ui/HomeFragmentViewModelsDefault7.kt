/*
 * Calls the given owner producer afresh on each call, returning whatever owner it yields that
 * time.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
