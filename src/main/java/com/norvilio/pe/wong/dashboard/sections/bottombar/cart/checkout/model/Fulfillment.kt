/*
 * Maps a JSON block of string identifiers and two boolean flags to typed properties through Gson.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all seven fields, the signature included.
 */
data class Fulfillment(
    @SerializedName("captureType")
    val captureType: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("countable")
    val countable: Boolean,
    @SerializedName("fastPayment")
    val fastPayment: Boolean,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("terminalId")
    val terminalId: String
)
