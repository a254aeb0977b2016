/*
 * Holds an amount, currency and purchase number, each written by Gson under a JSON key equal to
 * its property name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("purchaseNumber")
    val purchaseNumber: String
)
