/*
 * Fetches the cart from the controller, using order, channel, user and delivery values kept in
 * preferences.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.core.service.Response as ServiceResponse
import retrofit2.Response

internal suspend fun CartViewModel.fetchCartResponse(): Response<ServiceResponse<CartResponse>> {
    return cartController.fetchCart(
        orderId = if (preferences.eventId.isEmpty()) {
            preferences.orderId
        } else {
            preferences.eventOrderFormId
        },
        salesChannel = preferences.salesChannel,
        isPrime = decodeUserToken(preferences.user)?.prime?.isPrime ?: false,
        deliveryMethodPreference = preferences.deliveryMethod
    )
}
