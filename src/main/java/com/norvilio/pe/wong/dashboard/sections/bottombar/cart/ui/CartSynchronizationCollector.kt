/*
 * Reacts to each synchronization state in two ways. For every added, updated or removed entry
 * recorded for the cart screen, it refetches the cart and then clears that entry so the same
 * change is not handled again. Separately, it renotifies all adapters when the state says the cart
 * was cleared.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState

import kotlinx.coroutines.flow.FlowCollector

internal class CartSynchronizationCollector(
    private val fragment: CartFragment
) : FlowCollector<SynchronizationUiState> {

    override suspend fun emit(state: SynchronizationUiState) {

        // The three checks are independent, so a state holding both added and removed cart entries
        // triggers two fetches.
        if (state.addedProducts?.get(SynchronizableScreen.CART) != null) {
            fragment.viewModel.fetchCart()
            fragment.viewModel.clearAddedProductsFromSynchronizationFlow()
        }
        if (state.updatedProducts?.get(SynchronizableScreen.CART) != null) {
            fragment.viewModel.fetchCart()
            fragment.viewModel.clearUpdatedProductsFromSynchronizationFlow()
        }
        if (state.removedProducts?.get(SynchronizableScreen.CART) != null) {
            fragment.viewModel.fetchCart()
            fragment.viewModel.clearRemovedProductsFromSynchronizationFlow()
        }

        // Clearing triggers no fetch, only adapter refreshes, and this flag is not reset here.
        if (state.cartWasCleared) {
            fragment.notifyAllAdapters()
        }
    }
}
