/*
 * Another no-op callback; invoking it has no effect and returns Unit.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

internal object CheckoutFragmentEmptyNotAvailableAction : () -> Unit {
    override fun invoke() = Unit
}
