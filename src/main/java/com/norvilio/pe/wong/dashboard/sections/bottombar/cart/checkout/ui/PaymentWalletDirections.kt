/*
 * Builds the navigation action from the wallet payment screen to the Yape screen, carrying only an
 * action id.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class PaymentWalletDirections private constructor() {
    companion object {
        fun actionPaymentWalletToYapeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentWallet_to_yapeFragment)
    }
}
