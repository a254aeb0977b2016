/*
 * Mirrors Fulfillment key for key as a distinct type, so Gson can bind the same JSON shape to
 * either one.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * It cannot stand in for Fulfillment: data class equals only matches instances of the same class,
 * so equal values still compare unequal.
 */
data class FulfillmentVoid(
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
