/*
 * Cart-validation callback that takes no action when invoked.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

internal object CartFragmentValidateCartCallback : (() -> Unit) {
    override fun invoke() = Unit
}
