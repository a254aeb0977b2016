/*
 * Gson request body that pairs an email with a code and a new password.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ConfirmPasswordRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
