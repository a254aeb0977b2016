/*
 * Gson-mapped payload carrying an email and a reCaptcha token for password recovery.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class RecoverPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("reCaptcha")
    val reCaptcha: String
)
