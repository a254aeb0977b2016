/*
 * Declares the Retrofit endpoints for top searches and search suggestions, both under a version
 * path segment. Each returns a Response wrapping the core envelope type, so the HTTP status and
 * the parsed body can be read separately.
 */
package com.norvilio.pe.wong.suggestsearch.service

import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit substitutes versionBranch into each URL path and URL-encodes searchText, so callers
 * pass plain text.
 */
interface SuggestSearchService {

    // Get Top Searches
    @GET("{versionBranch}/pe/metro/categories/topSearches")
    suspend fun getTopSearches(@Path("versionBranch") versionBranch: String): Response<com.norvilio.pe.wong.core.service.Response<TopSearchesResponse>>

    // Get Search Suggestion
    @GET("{versionBranch}/pe/metro/categories/searchSuggestion")
    suspend fun getSearchSuggestions(
        @Path("versionBranch") versionBranch: String,
        @Query("searchText") searchText: String
    ): Response<com.norvilio.pe.wong.core.service.Response<SearchSuggestionResponse>>

}
