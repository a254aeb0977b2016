package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

/**
 * Clase para manejar las actualizaciones en el carrito de compras
 */
internal class CartEventsObserver(private val fragment: HomeFragment) {
    /**
     * Collection suspends until the calling coroutine is cancelled, so it must run in a
     * lifecycle-bound scope.
     */
    suspend fun observe() {
        fragment.viewModel.synchronizationCartFlow.collect(CartEventsCollector(fragment))
    }
}
