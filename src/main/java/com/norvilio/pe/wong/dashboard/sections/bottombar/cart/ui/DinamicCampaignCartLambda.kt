/*
 * Reads the campaign-from-cart flag from remote config and passes it to the result callback. It
 * uses false when config is not loaded or the flag is null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.utils.RemoteConfigManager

internal class DinamicCampaignCartLambda(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        val isEnableCampaignFromCart =
            RemoteConfigManager.dataSetUp?.isEnableCampaignFromCart ?: false

        this.onResult(isEnableCampaignFromCart)
    }
}
