/*
 * Gson login body. The key is camel-cased as userName, not username.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
  @SerializedName("userName") val userName: String,
  @SerializedName("password") val password: String
)
