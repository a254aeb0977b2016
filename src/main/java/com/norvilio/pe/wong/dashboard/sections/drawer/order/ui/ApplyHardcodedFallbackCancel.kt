/*
 * When invoked, cancels the fragment's current order through the fragment's view model, passing
 * false.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

class ApplyHardcodedFallbackCancel(private val fragment: OrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.cancelOrder(fragment.orderIdSequence, false)
    }
}
