/*
 * Passes the callback whether Prime savings are enabled in remote config, with a missing config or
 * flag read as false.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import com.norvilio.pe.wong.utils.RemoteConfigManager

internal class CheckoutFragmentPrimeSavingsAction(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onResult.invoke(RemoteConfigManager.dataSetUp?.isEnablePrimeSavings ?: false)
    }
}
