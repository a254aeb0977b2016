/*
 * Unlike IsPrimeResponse, data here is a plain string, beside the success flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class LoginPrimeResponse(
    @SerializedName("data")
    val data: String,

    @SerializedName("success")
    val success: Boolean
)
