/*
 * When invoked, asks the fragment's view model to cancel the current order, passing false.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

class SetObserverCancelSecond(private val fragment: OrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.cancelOrder(fragment.orderIdSequence, false)
    }
}
