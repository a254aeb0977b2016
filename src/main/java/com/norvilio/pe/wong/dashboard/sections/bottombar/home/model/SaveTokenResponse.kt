/*
 * Mirrors SaveTokenRequest field for field, with the same three string keys read back by Gson.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import com.google.gson.annotations.SerializedName

data class SaveTokenResponse(
    @SerializedName("email") val email: String,
    @SerializedName("registrationToken") val registrationToken: String,
    @SerializedName("platform") val platform: String
)
