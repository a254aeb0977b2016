/*
 * Gson body that sends the token, email and new password under matching JSON keys.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
  @SerializedName("token") val token: String,
  @SerializedName("email") val email: String,
  @SerializedName("password") val password: String
)
