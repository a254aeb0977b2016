package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import kotlinx.coroutines.flow.updateAndGet

/**
 * Publishes a list of removed cart products to update synchronization state.
 *
 * @param listProduct The list of products to be removed from the cart.
 *
 * This function updates the synchronization state to reflect the removed cart products.
 * The removed products are stored in a map where the key represents the screen and the value represents the list of removed products.
 */
fun CartViewModel.publishRemovedCartProducts(listProduct: List<Product>) {
    // The previous removedProducts map is replaced, not merged; only HOME receives this list.
    synchronizationCartFlow.updateAndGet { synchronizationState ->
        val removedProducts = mutableMapOf<SynchronizableScreen, List<Product>>()
        removedProducts[SynchronizableScreen.HOME] = listProduct
        // cartWasCleared is reset: removing products does not clear the cart.
        synchronizationState.copy(removedProducts = removedProducts, cartWasCleared = false)
    }
}
