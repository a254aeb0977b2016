package com.norvilio.pe.wong.dashboard.sections.search.model

import com.google.gson.annotations.SerializedName

/**
 * The event is nullable because a response may carry none. The sections list defaults to empty
 * when it is absent: every parameter has a default, so Gson builds it through the no-argument
 * constructor and keeps the defaults of the fields the response leaves out.
 */
data class HomeSection (
    @SerializedName("event")
    val event: Event? = null,
    @SerializedName("sections")
    val SectionList: List<Section> = mutableListOf(),
    @SerializedName("settings")
    val settings: Settings = Settings()
)
