/*
 * Defines the closed set of payment outcomes that code can report. Each subclass wraps the
 * response model or plain value that one step produced, such as a loaded web payment, a token
 * result, cart data or a cash transaction. A consumer branches on the subclass with a when
 * expression and reads the payload it carries.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PayOnlineResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.WebFrameVersionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse

/**
 * Because the class is sealed, no subclass can be declared outside this module and package, so a
 * when over these cases needs no else branch.
 */
sealed class PaymentActions {
    class OnWebPayLoaded(val payOnlineResponse: PayOnlineResponse) : PaymentActions()
    /**
     * The failed case keeps only the transaction response, while OnNewToken below pairs it with
     * the token response.
     */
    class OnNewTokenFailed(val processTransactionResponse: ProcessTransactionResponse) : PaymentActions()
    class OnNewToken(val jwtResponse: JwtResponse, val processTransactionResponse: ProcessTransactionResponse) : PaymentActions()
    class SaveDeviceIdResponse(val response: Boolean) : PaymentActions()
    class OnWebFrameVersionLoaded(val webFrameVersionResponse: WebFrameVersionResponse) : PaymentActions()
    /**
     * This case carries a display message instead of a response model.
     */
    class OnShowDialog(val message: String) : PaymentActions()
    class OnFetchCartData(val cartResponse: CartResponse) : PaymentActions()
    class OnProductsDelete(val cartResponse: CartResponse) : PaymentActions()
    class OnPaymentMethodAdded(val checkoutDataResponse: CheckoutDataResponse) : PaymentActions()
    class OnSummaryOrderLoaded(val processTransactionResponse: ProcessTransactionResponse) : PaymentActions()
    class OnCashProcessTransactionOk(val processTransactionResponse: ProcessTransactionResponse) : PaymentActions()
}
