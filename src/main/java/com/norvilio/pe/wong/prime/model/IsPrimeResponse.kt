/*
 * Wraps an IsPrimeData under the key data, beside a success flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class IsPrimeResponse(
    @SerializedName("data")
    val data: IsPrimeData,
    @SerializedName("success")
    val success: Boolean
)
