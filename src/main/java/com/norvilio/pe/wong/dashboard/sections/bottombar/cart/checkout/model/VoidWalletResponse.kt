/*
 * Gson target for a response whose JSON holds two integer codes, errorCode and responseCode,
 * beside nested dataMap, fulfillment, header and order objects, each bound by its key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class VoidWalletResponse(
    @SerializedName("dataMap")
    val dataMap: DataMapVoid,
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("fulfillment")
    val fulfillment: FulfillmentVoid,
    @SerializedName("header")
    val header: HeaderVoid,
    @SerializedName("order")
    val order: OrderVoid,
    @SerializedName("responseCode")
    val responseCode: Int
)
