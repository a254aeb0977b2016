/*
 * Gson model of a cancel reply carrying a success flag and an error string.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class CancelPrimeResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("success")
    val success: Boolean,
)
