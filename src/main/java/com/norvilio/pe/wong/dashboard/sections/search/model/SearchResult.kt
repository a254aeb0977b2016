package com.norvilio.pe.wong.dashboard.sections.search.model

import com.google.gson.annotations.SerializedName

/**
 * The products found for one searched text of a multiple search.
 */
data class SearchResult(
    @SerializedName("text") val text: String?,
    @SerializedName("objectSearch") val objectSearch: ObjectSearch
)
