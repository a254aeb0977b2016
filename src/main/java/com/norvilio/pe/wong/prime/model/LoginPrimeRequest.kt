package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

/**
 * Body of api/v1/auth/login.
 */
data class LoginPrimeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
