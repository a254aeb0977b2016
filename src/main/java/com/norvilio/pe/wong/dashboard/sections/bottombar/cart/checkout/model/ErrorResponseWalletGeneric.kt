/*
 * Holds the internal code, message and nested wallet transaction payload that Gson reads from a
 * wallet error response.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class ErrorResponseWalletGeneric(
    @SerializedName("internalCode")
    val internalCode: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("payload")
    val payload: ErrorTransactionWalletResponse,
)
