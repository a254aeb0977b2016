package com.norvilio.pe.wong.expo.model

import com.google.gson.annotations.SerializedName

/**
 * The agenda of one day of the fair.
 */
data class DiaryResponse(
    @SerializedName("events")
    val events: List<Event> = emptyList()
)
