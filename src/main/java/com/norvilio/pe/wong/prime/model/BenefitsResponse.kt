/*
 * Gson model for a benefits payload made of three string lists: benefits, header and membership.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class BenefitsResponse(
    @SerializedName("benefits")
    val benefits: List<String>,
    @SerializedName("header")
    val header: List<String>,
    @SerializedName("membership")
    val membership: List<String>
)
