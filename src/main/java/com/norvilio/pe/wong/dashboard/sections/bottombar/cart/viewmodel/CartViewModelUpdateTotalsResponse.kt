/*
 * Asks the cart controller for the cart using the stored sales channel. With no event id set (an
 * empty `eventId`) it uses the order id, otherwise it uses the event order-form id.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import retrofit2.Response

internal suspend fun CartViewModel.fetchTotalsResponse(): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
    val id = if(preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
    val salesChannel = preferences.salesChannel

    return cartController.fetchCartBin(id, salesChannel)
}
