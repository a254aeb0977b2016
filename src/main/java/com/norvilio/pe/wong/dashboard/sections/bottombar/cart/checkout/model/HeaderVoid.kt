/*
 * Another header with ecoreTransactionDate, ecoreTransactionUUID and millis; equality comes from
 * the data class over all three.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class HeaderVoid(

    @SerializedName("ecoreTransactionDate") val ecoreTransactionDate : Long,
    @SerializedName("ecoreTransactionUUID") val ecoreTransactionUUID : String,
    @SerializedName("millis") val millis : Int
)
