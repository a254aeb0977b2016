/*
 * Gson-mapped payload that bundles an Order and a Yape block with capture type, channel and order
 * type strings plus a countable flag.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class GenerateTransactionWalletRequest(
    @SerializedName("captureType")
    val captureType: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("countable")
    val countable: Boolean,
    @SerializedName("order")
    val order: Order,
    @SerializedName("yape")
    val yape: Yape,
    @SerializedName("orderType")
    val orderType: String
)
