/*
 * Asks the controller to empty the cart, choosing the order id in the same way as
 * fetchCartResponse.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.core.service.Response as ServiceResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import retrofit2.Response

internal suspend fun CartViewModel.removeAllProductsResponse(): Response<ServiceResponse<CartResponse>> {
    return cartController.removeAllProductToCart(
        orderId = if (preferences.eventId == "") {
            preferences.orderId
        } else {
            preferences.eventOrderFormId
        },
        salesChannel = preferences.salesChannel
    )
}
