/*
 * Suspends while collecting the cart synchronization flow, handing each state to the collector
 * until the flow ends or the caller is cancelled.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

internal suspend fun collectCartSynchronization(fragment: CartFragment) {
    fragment.viewModel.synchronizationCartFlow.collect(
        CartSynchronizationCollector(fragment)
    )
}
