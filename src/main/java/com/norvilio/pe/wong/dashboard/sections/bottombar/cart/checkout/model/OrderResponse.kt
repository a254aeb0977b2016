/*
 * Holds an amount, currency, installment and purchase number, each mapped by Gson to a JSON key of
 * the same name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Beside Order it adds an Int installment.
 */
data class OrderResponse(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("installment")
    val installment: Int,
    @SerializedName("purchaseNumber")
    val purchaseNumber: String
)
