/*
 * Gson maps the wallet authorization reply onto this class through the SerializedName keys. It
 * carries numeric errorCode and responseCode alongside nested data map, fulfillment, header and
 * order objects.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class AuthorizationWalletResponse(
    @SerializedName("dataMap") val dataMap: DataMap,
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("fulfillment") val fulfillment: Fulfillment,
    @SerializedName("header") val header: HeaderAuthorizationResponse,
    @SerializedName("order") val order: OrderAuthorizationResponse,
    @SerializedName("responseCode") val responseCode: Int
)
