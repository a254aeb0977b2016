/*
 * Pairs a title with a subtitle in a plain value class that has no JSON key mapping.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

data class ErrorWalletGeneric(
    val title: String,
    val subTitle: String
)
