/*
 * Wraps an email, a registration token and a platform string for Gson, serialized under keys
 * identical to the property names.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import com.google.gson.annotations.SerializedName

data class SaveTokenRequest(
    @SerializedName("email") val email: String,
    @SerializedName("registrationToken") val registrationToken: String,
    @SerializedName("platform") val platform: String
)
