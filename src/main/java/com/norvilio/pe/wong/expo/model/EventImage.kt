/*
 * Holds the floor plan's ImageMap, or an empty one when none is given.
 */
package com.norvilio.pe.wong.expo.model

import com.google.gson.annotations.SerializedName

data class EventImage(
    @SerializedName("imageMap")
    val imageMap: ImageMap = ImageMap()
)
