/*
 * Holds one payment result that Gson reads from a JSON object, matching each upper-case key to a
 * Kotlin property through @SerializedName. Every value, amounts and dates included, is kept as a
 * String, so callers must parse numbers or times themselves. Gson sets fields by reflection rather
 * than through this constructor, so a key missing from the JSON leaves its property unset.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class DataMap(

    @SerializedName("ACTION_CODE")
    val actionCode: String,

    @SerializedName("ACTION_DESCRIPTION")
    val actionDescription: String,

    @SerializedName("ADQUIRENTE")
    val adquiriente: String,

    @SerializedName("AMOUNT")
    val amount: String,

    @SerializedName("AUTHORIZATION_CODE")
    val authorizationCode: String,

    @SerializedName("BRAND")
    val brand: String,

    @SerializedName("BRAND_ACTION_CODE")
    val brandActionCode: String,

    @SerializedName("BRAND_HOST_DATE_TIME")
    val brandHostDateTime: String,

    @SerializedName("BRAND_NAME")
    val brandName: String,

    @SerializedName("CARD")
    val card: String,

    @SerializedName("CARD_TYPE")
    val cardType: String,

    @SerializedName("CURRENCY")
    val currency: String,

    @SerializedName("CVV2_VALIDATION_RESULT")
    val cvv2ValidationResult: String,

    @SerializedName("ECI")
    val eci: String,

    @SerializedName("ECI_DESCRIPTION")
    val eciDescription: String,

    @SerializedName("ID_RESOLUTOR")
    val idResolutor: String,

    @SerializedName("ID_UNICO")
    val idUnico: String,

    @SerializedName("MERCHANT")
    val merchant: String,

    @SerializedName("PROCESS_CODE")
    val processCode: String,

    @SerializedName("SIGNATURE")
    val signature: String,

    @SerializedName("STATUS")
    val status: String,

    @SerializedName("TERMINAL")
    val terminal: String,

    @SerializedName("TRACE_NUMBER")
    val traceNumber: String,

    @SerializedName("TRANSACTION_DATE")
    val transactionDate: String,

    @SerializedName("TRANSACTION_ID")
    val transactionId: String,

    @SerializedName("YAPE_ID")
    val yapeId: String
)
