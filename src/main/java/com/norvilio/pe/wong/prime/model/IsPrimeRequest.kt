/*
 * Gson writes email and document under JSON keys of the same names.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class IsPrimeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("document")
    val document: String
)
