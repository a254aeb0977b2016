/*
 * Forwards calls to SuggestSearchRepository. Both suspend functions return the repository's
 * Retrofit Response unchanged, with the app's own Response type wrapped around the top-searches or
 * suggestion payload.
 */
package com.norvilio.pe.wong.suggestsearch.controller

import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository

import javax.inject.Inject

import retrofit2.Response

/**
 * As a data class, its equality, hashCode and toString come from its single repository field.
 */
data class SuggestSearchController @Inject constructor(
    private val suggestSearchRepository: SuggestSearchRepository
) {

    suspend fun getTopSearches(): Response<com.norvilio.pe.wong.core.service.Response<TopSearchesResponse>> {
        return suggestSearchRepository.getTopSearches()
    }

    /**
     * word is passed on as given, with no trimming and no empty check here.
     */
    suspend fun getSearchSuggestions(word: String): Response<com.norvilio.pe.wong.core.service.Response<SearchSuggestionResponse>> {
        return suggestSearchRepository.getSearchSuggestions(word)
    }
}
