/*
 * Suspend callable that calls checkoutController.refreshUser with a JSON UTF-8 content type and a
 * JwtRequest built from preferences.user and preferences.deliveryMethod, which are read again on
 * each invoke.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest

class RefreshUserFetcher(private val viewModel: PrimeViewModel) {
    suspend operator fun invoke() = viewModel.checkoutController.refreshUser(
        "application/json; charset=UTF-8", JwtRequest(
            viewModel.preferences.user,
            viewModel.preferences.deliveryMethod
        )
    )
}
