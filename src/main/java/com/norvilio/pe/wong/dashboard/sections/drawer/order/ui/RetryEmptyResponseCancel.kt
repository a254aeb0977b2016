/*
 * Retry action for an empty response: it sends the cancel for the fragment's current order again,
 * passing false.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

class RetryEmptyResponseCancel(private val fragment: OrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.cancelOrder(fragment.orderIdSequence, false)
    }
}
