/*
 * Gson model that reads the tokenJwt string returned after a password change.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class NewPasswordResponse(
  @SerializedName("tokenJwt") val tokenJwt: String
)
