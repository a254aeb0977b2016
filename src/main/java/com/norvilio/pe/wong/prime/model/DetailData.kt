package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a Prime parameter list (departments, provinces, districts, document types).
 */
data class DetailData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
