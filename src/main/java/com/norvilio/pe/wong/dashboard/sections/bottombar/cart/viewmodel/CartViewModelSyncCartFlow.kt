package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import kotlinx.coroutines.flow.update

/**
 * Actualiza el Flow de sincronización con la lista de productos
 * asociada a la pantalla HOME.
 */
internal suspend fun CartViewModel.syncCartProducts(productList: List<Product>) {

    // The whole map is replaced with a single HOME entry, so entries for other screens are
    // dropped. The state is also marked as not cleared.
    synchronizationCartFlow.update { currentState: SynchronizationUiState ->
        currentState.copy(
            cartWasCleared = false,
            updatedProducts = mutableMapOf(SynchronizableScreen.HOME to productList)
        )
    }
}
