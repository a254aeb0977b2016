package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave either list null when its key is absent; callers check skusNotAvailables for null.
 */
data class AvailableQuantityResponse(
    @SerializedName("skusNotAvailables") val skusNotAvailables: List<String>,
    @SerializedName("skusAvailables") val skusAvailables: List<String>
)
