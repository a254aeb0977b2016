/*
 * Gson model for a header holding a Long ecoreTransactionDate, a String ecoreTransactionUUID and
 * an Int millis.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class HeaderAuthorizationResponse(

    @SerializedName("ecoreTransactionDate") val ecoreTransactionDate: Long,
    @SerializedName("ecoreTransactionUUID")val ecoreTransactionUUID: String,
    @SerializedName("millis") val millis: Int
)
