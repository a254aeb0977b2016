/*
 * Gson payload of a search-suggestion reply: suggestion, brand and category lists, each null when
 * its JSON field is absent.
 */
package com.norvilio.pe.wong.suggestsearch.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestionResponse(
    @SerializedName("suggestions")
    val suggestions: List<String>?,
    @SerializedName("brands")
    val brands: List<String>?,
    @SerializedName("categories")
    val categories: List<String>?
)
