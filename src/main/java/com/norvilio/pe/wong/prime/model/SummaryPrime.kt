/*
 * Gson-mapped Prime summary body: a purchases list of unspecified element type, plus a Summary.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class SummaryPrime(
    @SerializedName("purchases")
    val purchases: List<Any>,
    @SerializedName("summary")
    val summary: Summary
)
