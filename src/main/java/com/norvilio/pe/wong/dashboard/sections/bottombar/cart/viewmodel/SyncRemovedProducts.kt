/*
 * Records the given products as removed for the home screen in the shared synchronization state,
 * replacing any earlier removed map and resetting cartWasCleared to false.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import kotlinx.coroutines.flow.update

internal fun CartViewModel.syncRemovedProducts(productList: List<Product>) {
    synchronizationCartFlow.update {
        it.copy(
            removedProducts = mutableMapOf(
                SynchronizableScreen.HOME to productList
            ),
            cartWasCleared = false
        )
    }
}
