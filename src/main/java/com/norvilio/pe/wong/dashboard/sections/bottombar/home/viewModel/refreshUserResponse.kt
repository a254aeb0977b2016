/*
 * Calls checkoutController's user refresh with a JSON content type and a JwtRequest built from the
 * stored user and delivery method.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest

suspend fun HomeViewModel.refreshUserResponse() = checkoutController.refreshUser(
    "application/json; charset=UTF-8",
    JwtRequest(preferences.user, preferences.deliveryMethod)
)
