package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import kotlinx.coroutines.flow.updateAndGet

/**
 * Function to publish updated cart products for synchronization.
 *
 * @param productsWithNewQuantities List of products with updated quantities.
 */
fun CartViewModel.publishUpdatedCartProducts(productsWithNewQuantities: List<Product>) {
    // Each call replaces updatedProducts with a fresh map keyed only by HOME.
    synchronizationCartFlow.updateAndGet { synchronizationState ->
        val updatedProductsMap = mutableMapOf<SynchronizableScreen, List<Product>>()
        updatedProductsMap[SynchronizableScreen.HOME] = productsWithNewQuantities
        // Other fields of the state are kept; only updatedProducts and the sync flag change.
        synchronizationState.copy(updatedProducts = updatedProductsMap, cartWasCleared = false)
    }
}
