/*
 * Defines the closed set of checkout events, each carrying the payload it needs: profile data, a
 * JWT string, a cart response or gathered checkout data.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse

/**
 * Because the class is sealed, a when over these actions can be exhaustive without an else branch;
 * three subclasses carry the same CartResponse type, so only the subclass tells them apart.
 */
sealed class CheckoutActions {
    class OnPersonalInformationSaved(val clientData: ClientProfileData?) : CheckoutActions()
    class OnUpdateProfile(val tokenJwt: String) : CheckoutActions()
    class OnUpdateTotals(val cartResponse: CartResponse) : CheckoutActions()
    class OnFetchCartData(val cartResponse: CartResponse) : CheckoutActions()
    class OnProductsDelete(val cartResponse: CartResponse) : CheckoutActions()
    class OnCheckoutDataGathered(val checkoutData: CheckoutDataResponse) : CheckoutActions()
}
