/*
 * Models the transaction-generation reply that Gson reads; besides data and header, it carries an
 * order object.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * A missing key is not caught here, because Gson skips the constructor and its null checks.
 */
data class GenerateTransactionResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("header")
    val header: HeaderResponse,
    @SerializedName("order")
    val order: OrderResponse,
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("responseMessage")
    val responseMessage: String
)
