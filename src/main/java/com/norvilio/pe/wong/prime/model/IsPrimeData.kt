/*
 * Gson fills status, role and message from the JSON keys of the same names.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class IsPrimeData(
    @SerializedName("status")
    val status: Int,
    @SerializedName("role")
    val role: Int,
    @SerializedName("message")
    val message: String
)
