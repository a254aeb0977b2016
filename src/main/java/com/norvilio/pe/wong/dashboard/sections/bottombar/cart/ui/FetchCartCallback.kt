/*
 * Starts the cart campaign setup only when given true; a false value is ignored.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

internal class FetchCartCallback(
    private val fragment: CartFragment
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (!value) return

        this.fragment.viewModel.initializeCartCampaign()
    }
}
