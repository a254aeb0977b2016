/*
 * Gson model holding the minVersionName string read from a JSON response.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("minVersionName")
    val minVersionName: String
)
