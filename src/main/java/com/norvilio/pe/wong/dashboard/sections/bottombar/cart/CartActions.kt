/*
 * Defines the closed set of cart events, each subclass carrying only the payload its event needs:
 * a cart response (plus a product id when fetched or changed), cart data, a failure message or a
 * gift quantity; the bag event carries nothing.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartData

sealed class CartActions {
    class OnCartFetched(
        val cartResponse: CartResponse,
        val productId: Int
    ) : CartActions()

    class OnCartChanged(
        val cartResponse: CartResponse,
        val productId: Int
    ) : CartActions()

    object OnAddbags : CartActions()

    class OnShowProducts(val cartData: CartData) : CartActions()

    class OnProductAdded(val cartData: CartData) : CartActions()

    class OnFailCoupon(val message: String) : CartActions()

    class OnDeleteProducts(val cartResponse: CartResponse) : CartActions()

    class OnAddCoupon(val cartResponse: CartResponse) : CartActions()

    class OnDeleteCoupon(val cartResponse: CartResponse) : CartActions()

    class OnUpdateTotals(val cartResponse: CartResponse) : CartActions()

    class OnADdGift(val quantity: Int) : CartActions()

}
