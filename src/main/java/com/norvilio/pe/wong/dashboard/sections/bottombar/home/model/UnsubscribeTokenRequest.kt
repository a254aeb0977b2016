/*
 * Carries three strings for Gson; its email key is userEmail, not email as in SaveTokenRequest,
 * and it adds deviceId.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import com.google.gson.annotations.SerializedName

data class UnsubscribeTokenRequest(
    @SerializedName("userEmail") val userEmail: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("platform") val platform: String
)
