/*
 * Builds navigation actions that leave the checkout screen for the wallet or online payment
 * destinations; each carries only an action id and no arguments.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class CheckoutFragmentDirections private constructor() {
    companion object {
        fun actionCheckoutFragmentToPaymentWallet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_checkoutFragment_to_paymentWallet)

        fun actionCheckoutFragmentToPaymentOnline(): NavDirections =
            ActionOnlyNavDirections(R.id.action_checkoutFragment_to_paymentOnline)
    }
}
