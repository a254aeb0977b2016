/*
 * Passes the remote config prime savings flag to the result callback. It uses false when config is
 * not loaded or the flag is null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.utils.RemoteConfigManager

internal class PrimeSavingsCartLambda(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        val isEnablePrime = RemoteConfigManager.dataSetUp?.isEnablePrimeSavings ?: false

        this.onResult(isEnablePrime)
    }
}
