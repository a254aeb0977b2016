/*
 * Maps a Yape transaction reply from Gson, turning upper-case JSON keys into camelCase properties;
 * yapeActionMessage is read from YAPE_MESSAGE.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("MERCHANT")
    val merchant: String,
    @SerializedName("TERMINAL")
    val terminal: String,
    @SerializedName("TRANSACTION_DATE")
    val transactionDate: String,
    @SerializedName("YAPE_ACTION_CODE")
    val yapeActionCode: String,
    @SerializedName("YAPE_ACTION_DESCRIPTION")
    val yapeActionDescription: String,
    @SerializedName("YAPE_ID")
    val yapeId: String,
    @SerializedName("YAPE_MESSAGE")
    val yapeActionMessage: String,
    @SerializedName("YAPE_TRX_TOKEN")
    val yapeTrxToken: String
)
