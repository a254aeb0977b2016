/*
 * When invoked, cancels the fragment's current order through the view model given here instead of
 * the fragment's own, passing false.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel

class ApplyRcOptionsCancel(
    private val model: OrderViewModel,
    private val fragment: OrderDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        model.cancelOrder(fragment.orderIdSequence, false)
    }
}
