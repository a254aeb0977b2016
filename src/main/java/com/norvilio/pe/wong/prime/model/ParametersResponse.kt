/*
 * Gson maps code, a list of DetailData under data, and success from JSON.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ParametersResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<DetailData>,
    @SerializedName("success")
    val success: Boolean
)
