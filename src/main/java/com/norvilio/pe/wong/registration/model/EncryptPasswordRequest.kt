/*
 * Gson body that wraps a single password under the password key.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class EncryptPasswordRequest(
  @SerializedName("password") val password: String
)
