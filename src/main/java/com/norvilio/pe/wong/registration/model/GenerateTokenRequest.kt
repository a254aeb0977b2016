/*
 * Request body that Gson writes as a JSON object with one "email" field.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class GenerateTokenRequest(
  @SerializedName("email") val email: String
)
