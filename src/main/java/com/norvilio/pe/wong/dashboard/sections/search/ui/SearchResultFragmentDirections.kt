/*
 * Builds navigation directions out of the search result screen, toward the not-found error,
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
class SearchResultFragmentDirections private constructor() {
  companion object {
    public fun actionSearchResultFragmentToErrorNotFoundWordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultFragment_to_errorNotFoundWordFragment)

    public fun actionSearchResultFragmentToMultipleSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultFragment_to_multipleSearchFragment)

    public fun actionSearchResultFragmentToSearchVoiceInitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultFragment_to_searchVoiceInitFragment)

    public fun actionSearchResultFragmentToProductDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchResultFragment_to_productDetail)
  }
}
