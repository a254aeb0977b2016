/*
 * Models a failed wallet transaction reply that Gson reads from JSON.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves a non-null property null.
 */
data class ErrorTransactionWalletResponse(
    @SerializedName("data")
    val `data`: DataErrorWallet,
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("header")
    val header: HeaderErrorWallet,
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("responseMessage")
    val responseMessage: String
)
