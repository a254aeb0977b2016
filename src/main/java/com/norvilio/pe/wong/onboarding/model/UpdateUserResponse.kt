package com.norvilio.pe.wong.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Every users/update returns the new session token.
 */
data class UpdateUserResponse(
    @SerializedName("tokenJwt") val tokenJwt: String
)
