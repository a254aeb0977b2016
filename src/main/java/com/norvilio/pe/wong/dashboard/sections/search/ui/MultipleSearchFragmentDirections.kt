/*
 * Navigation directions for this screen: one factory builds an action-only NavDirections, with no
 * arguments, that leads to the search result screen.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class MultipleSearchFragmentDirections private constructor() {
  companion object {
    fun actionMultipleSearchFragmentToSearchResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multipleSearchFragment_to_searchResultFragment)
  }
}
