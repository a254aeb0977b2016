/*
 * Gson registration body whose Kotlin names differ from its JSON keys. name is sent as firstName,
 * surName as lastName, and code as token, together with the two consent flags.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
  @SerializedName("firstName") val name: String,
  @SerializedName("lastName") val surName: String,
  @SerializedName("email") val email: String,
  @SerializedName("password") val password: String,
  @SerializedName("token") val code: String,
  @SerializedName("isAcceptedTermsPrivacy") val isAcceptedTermsPrivacy: Boolean,
  @SerializedName("isAcceptedAdditionalPurposes") val isAcceptedAdditionalPurposes: Boolean
)
