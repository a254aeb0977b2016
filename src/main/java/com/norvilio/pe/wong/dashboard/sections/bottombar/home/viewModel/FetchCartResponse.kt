/*
 * Loads the cart for an order, reading the sales channel, prime status and delivery method from
 * stored preferences before calling cartController.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import retrofit2.Response

internal suspend fun HomeViewModel.fetchCartResponse(
    orderId: String
): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
    val salesChannel = preferences.salesChannel
    val user: User? = decodeUserToken(preferences.user)
    // A null user, prime or isPrime falls back to false, so the cart request gets a plain Boolean.
    val isPrime = user?.prime?.isPrime ?: false
    val deliveryMethod = preferences.deliveryMethod

    return cartController.fetchCart(orderId, salesChannel, isPrime, deliveryMethod)
}
