/*
 * Gson model of a reply carrying a success flag and a single string in data.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class DataStringResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("success")
    val success: Boolean
)
