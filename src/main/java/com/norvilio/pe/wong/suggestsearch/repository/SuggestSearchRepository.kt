/*
 * Thin wrapper over the Retrofit suggest-search service that fills the version path segment from
 * Utils.versionBranch, so callers pass only the search word.
 */
package com.norvilio.pe.wong.suggestsearch.repository

import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse
import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService
import com.norvilio.pe.wong.utils.Utils

import javax.inject.Inject

import retrofit2.Response

class SuggestSearchRepository @Inject constructor(
    private val suggestService: SuggestSearchService
) {

    // Get Top Searches
    suspend fun getTopSearches(): Response<com.norvilio.pe.wong.core.service.Response<TopSearchesResponse>> {
        // The raw Retrofit Response comes back unchanged, so a non-2xx status does not throw here;
        // callers check isSuccessful before reading the body.
        return suggestService.getTopSearches(Utils.versionBranch)
    }

    // Get Search Suggestions
    suspend fun getSearchSuggestions(word: String): Response<com.norvilio.pe.wong.core.service.Response<SearchSuggestionResponse>> {
        // The word goes straight into the searchText query parameter; an empty word is sent as is.
        return suggestService.getSearchSuggestions(Utils.versionBranch, word)
    }

}
