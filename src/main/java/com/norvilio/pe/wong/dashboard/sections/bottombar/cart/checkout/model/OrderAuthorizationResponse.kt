/*
 * Holds eleven fields that Gson reads or writes, each under the JSON key of its own name. The
 * types differ between similar fields: amount is a Double, but authorizedAmount is a String and
 * must be parsed before the two can be compared. transactionDate also stays a String, with no date
 * type applied.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class OrderAuthorizationResponse(
    @SerializedName("actionCode")
    val actionCode: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("authorizationCode")
    val authorizationCode: String,
    @SerializedName("authorizedAmount")
    val authorizedAmount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("installment")
    val installment: Int,
    @SerializedName("purchaseNumber")
    val purchaseNumber: String,
    @SerializedName("tokenId")
    val tokenId: String,
    @SerializedName("traceNumber")
    val traceNumber: String,
    @SerializedName("transactionDate")
    val transactionDate: String,
    @SerializedName("transactionId")
    val transactionId: String
)
