/*
 * Has the same Gson key mapping as Data but lacks YAPE_ID and YAPE_TRX_TOKEN; yapeMesagge is read
 * from YAPE_MESSAGE.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class DataErrorWallet(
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
    @SerializedName("YAPE_MESSAGE")
    val yapeMesagge: String
)
