/*
 * Sealed set of events the delivery-method checkout step emits; three carry the checkout data
 * returned after a save or update, and one carries a JWT string.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse

sealed class CheckoutDeliveryMethodActions {
    class OnDeliveryMethodSaved(val checkoutData: CheckoutDataResponse) : CheckoutDeliveryMethodActions()
    class OnReceiveOrderSaved(val checkoutData: CheckoutDataResponse) : CheckoutDeliveryMethodActions()
    class OnDeliveryMethodUpdate(val checkoutData: CheckoutDataResponse) : CheckoutDeliveryMethodActions()
    /**
     * Holds only the token string, unlike the other three events, which hold a full
     * CheckoutDataResponse.
     */
    class OnUpdateProfile(val tokenJwt: String) : CheckoutDeliveryMethodActions()
}
