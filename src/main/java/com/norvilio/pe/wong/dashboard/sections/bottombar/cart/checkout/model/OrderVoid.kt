/*
 * Holds the result of voiding a payment as an immutable value that Gson fills from JSON, binding
 * each key to its property through SerializedName.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null types, but Gson sets fields by reflection without Kotlin's null
 * checks, so a key missing from the JSON leaves null in a non-null property.
 */
data class OrderVoid(
    @SerializedName("actionCode") val actionCode: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("authorizationCode") val authorizationCode: String,
    @SerializedName("installment") val installment: Int,
    @SerializedName("originalDateTime") val originalDateTime: String,
    @SerializedName("originalTraceNumber") val originalTraceNumber: String,
    @SerializedName("traceNumber") val traceNumber: String,
    @SerializedName("transactionDate") val transactionDate: String,
    @SerializedName("transactionId") val transactionId: String


)
