package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Contains the contents of the data map obtained in the void transaction
 */
data class DataMapVoid(
    @SerializedName("ACTION_CODE") val actionCode: String,
    @SerializedName("ADQUIRENTE") val adquiriente: String,
    @SerializedName("AMOUNT") val amount: String,
    @SerializedName("CARD") val card: String,
    @SerializedName("CURRENCY") val currency: String,
    @SerializedName("MERCHANT") val merchant: String,
    @SerializedName("ORIGINAL_DATETIME") val originalDateTime: String,
    @SerializedName("ORIGINAL_TRACE") val originalTrace: String,
    @SerializedName("PROCESS_CODE") val processCode: String,
    @SerializedName("STATUS") val status: String,
    @SerializedName("TERMINAL") val terminal: String,
    @SerializedName("TRACE_NUMBER") val traceNumber: String,
    @SerializedName("TRANSACTION_DATE") val transactionDate: String,
    @SerializedName("TRANSACTION_ID") val transactionId: String
)
