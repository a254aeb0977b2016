/*
 * Builds navigation directions out of the search result list screen, toward the not-found error,
 * multiple search, voice search start and product detail destinations. Each companion function
 * returns an action-only NavDirections with a fixed action id and no arguments.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SearchResultListFragmentDirections private constructor() {
  companion object {
    public fun actionSearchResultListFragmentToErrorNotFoundWordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultListFragment_to_errorNotFoundWordFragment)

    public fun actionSearchResultListFragmentToMultipleSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultListFragment_to_multipleSearchFragment)

    public fun actionSearchResultListFragmentToSearchVoiceInitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultListFragment_to_searchVoiceInitFragment)

    /**
     * This action id is named after the list fragment's destination, unlike the other three ids.
     */
    public fun actionSearchResultListFragmentDestinationToProductDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultListFragmentDestination_to_productDetail)
  }
}
