package com.norvilio.pe.wong.expo.model

import com.google.gson.annotations.SerializedName

/**
 * src is the URL of the floor-plan picture laid over the map.
 */
data class ImageMap(
    @SerializedName("src")
    val src: String = ""
)
