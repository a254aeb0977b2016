/*
 * Handles an options-menu result: only when it reports changes does the cart show loading, ask for
 * campaign collapse and fetch again.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

internal class CartFragmentOptionMenuCallback(private val fragment: CartFragment) : ((Boolean) -> Unit) {
    override fun invoke(hadChanges: Boolean) {
        if (hadChanges) {
            fragment.apply {
                showLoadingView()
                isNeedCampaignCollapse = true
                fetchCart()
            }
        }
    }
}
