/*
 * Holds the same three fields as Order plus a tokenId, and Gson maps each property to the JSON key
 * of the same name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class OrderAuthorization(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("purchaseNumber")
    val purchaseNumber: String,
    @SerializedName("tokenId")
    val tokenId: String
)
