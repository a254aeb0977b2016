/*
 * Reacts to each cart synchronization state by refreshing the home fragment's adapters for
 * products added, updated or removed on the HOME screen, then telling the view model to clear each
 * handled set so it is not processed again. A cleared cart refreshes every adapter, and the badge
 * is updated on every emission, even when nothing changed.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Clase para manejar las actualizaciones en el carrito de compras
 */
internal class CartEventsCollector(private val fragment: HomeFragment) :
    FlowCollector<SynchronizationUiState> {
    override suspend fun emit(value: SynchronizationUiState) {
        val addedProducts = value.addedProducts
        val updatedProducts = value.updatedProducts
        val removedProducts = value.removedProducts
        val cartWasCleared = value.cartWasCleared

        // A null map, or a map with no HOME entry, skips both the refresh and the clear for that
        // kind of change.
        addedProducts?.get(SynchronizableScreen.HOME)?.let {
            fragment.notifyADaptersWithProductIds(it)
            fragment.viewModel.clearAddedProductsFromSynchronizationFlow()
        }

        updatedProducts?.get(SynchronizableScreen.HOME)?.let {
            fragment.notifyADaptersWithProductIds(it)
            fragment.viewModel.clearUpdatedProductsFromSynchronizationFlow()
        }

        removedProducts?.get(SynchronizableScreen.HOME)?.let {
            fragment.notifyADaptersWithProductIds(it)
            fragment.viewModel.clearRemovedProductsFromSynchronizationFlow()
        }

        if (cartWasCleared) {
            fragment.notifyAllAdapters()
        }

        fragment.updateBadge()
    }
}
