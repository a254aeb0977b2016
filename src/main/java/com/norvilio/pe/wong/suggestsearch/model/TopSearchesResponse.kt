/*
 * Gson payload of the top-searches reply, a list of search terms.
 */
package com.norvilio.pe.wong.suggestsearch.model

import com.google.gson.annotations.SerializedName

data class TopSearchesResponse(
    @SerializedName("topSearches")
    val topSearches: List<String>
)
