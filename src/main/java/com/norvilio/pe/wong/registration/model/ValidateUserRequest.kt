/*
 * Request body that Gson writes as a JSON object whose only field is "email".
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class ValidateUserRequest(
  @SerializedName("email") val email: String
)
