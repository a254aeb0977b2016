/*
 * Declares the sealed set of events that the against-delivery payment flow can emit, each carrying
 * its own payload: a processed transaction, an amount to pay, a boolean save result or a new
 * token.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse

/**
 * Sealed, so a when over these actions can cover all four subclasses without an else branch.
 */
sealed class AgainstDeliveryActions {

    class OnCashProcessTransactionOk(val processTransactionResponse: ProcessTransactionResponse) :
        AgainstDeliveryActions()

    class OnPaymentMethodAdded(val totalToPay: Double) :
        AgainstDeliveryActions()

    class SaveDeviceIdResponse(val response: Boolean) :
        AgainstDeliveryActions()

    class OnNewToken(val jwtResponse: JwtResponse) :
        AgainstDeliveryActions()

}
