/*
 * Error header with the same three Gson fields: Long ecoreTransactionDate, String
 * ecoreTransactionUUID and Int millis.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class HeaderErrorWallet(
    @SerializedName("ecoreTransactionDate") val ecoreTransactionDate : Long,
    @SerializedName("ecoreTransactionUUID") val ecoreTransactionUUID : String,
    @SerializedName("millis") val millis : Int
)
