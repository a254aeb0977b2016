/*
 * Atomically publishes the given products as the added-products map of the cart synchronization
 * state, keyed only by the HOME screen.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import kotlinx.coroutines.flow.updateAndGet

/**
 * Publish synchronization state indicating added products for different screens.
 */
fun CartViewModel.publishAddedCartProducts(listProduct: List<Product>) {
    synchronizationCartFlow.updateAndGet { synchronizationState ->
        val addedProducts = mutableMapOf<SynchronizableScreen, List<Product>>()
        // Building a fresh map discards earlier entries for any other screen.
        addedProducts[SynchronizableScreen.HOME] = listProduct
        // Adding products means the cart was not cleared.
        synchronizationState.copy(addedProducts = addedProducts, cartWasCleared = false)
    }
}
