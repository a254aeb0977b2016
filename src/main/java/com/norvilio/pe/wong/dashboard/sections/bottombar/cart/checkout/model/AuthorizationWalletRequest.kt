/*
 * Request body for authorizing a wallet payment, nesting an OrderAuthorization; the SerializedName
 * annotations fix the JSON keys Gson writes.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class AuthorizationWalletRequest(
    @SerializedName("captureType") val captureType: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("countable") val countable: Boolean,
    @SerializedName("order") val order: OrderAuthorization,
    @SerializedName("orderType") val orderType: String
)
