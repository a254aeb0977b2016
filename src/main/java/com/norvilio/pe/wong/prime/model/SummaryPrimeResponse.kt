/*
 * Gson envelope that carries a SummaryPrime payload under "data" together with a success flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class SummaryPrimeResponse(
    @SerializedName("data")
    val `data`: SummaryPrime,
    @SerializedName("success")
    val success: Boolean
)
