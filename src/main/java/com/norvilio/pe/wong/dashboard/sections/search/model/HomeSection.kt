package com.norvilio.pe.wong.dashboard.sections.search.model

import com.google.gson.annotations.SerializedName

/**
 * The event is nullable because a response may carry none. The sections list defaults to empty
 * when it is absent.
 */
data class HomeSection (
    @SerializedName("event")
    val event: Event?,
    @SerializedName("sections")
    val SectionList: List<Section> = mutableListOf(),
    @SerializedName("settings")
    val settings: Settings
)
