package com.norvilio.pe.wong.expo.model

import com.google.gson.annotations.SerializedName

/**
 * The fair's floor plan: its image and the stands placed on it. Empty until the stands load.
 */
data class EventModel(
    @SerializedName("eventImage")
    val eventImage: EventImage = EventImage(),
    @SerializedName("stands")
    val stands: List<Stand> = emptyList()
)
