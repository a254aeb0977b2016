/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

internal object CheckoutFragmentEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
