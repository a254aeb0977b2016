/*
 * Builds navigation directions from the event screen to four other screens (word-not-found error,
 * search result, multiple search and voice search start), each as a fixed action id from the
 * generated resource class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class EventFragmentDirections private constructor() {

    companion object {
        /**
         * Each function returns an action with no arguments, so the destination receives an empty
         * argument bundle.
         */
        fun actionEventFragmentToErrorNotFoundWordFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eventFragment_to_errorNotFoundWordFragment)
        }
        fun actionEventFragmentToSearchResultFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eventFragment_to_searchResultFragment)
        }
        fun actionEventFragmentToMultipleSearchFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eventFragment_to_multipleSearchFragment)
        }
        fun actionEventFragmentToSearchVoiceInitFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eventFragment_to_searchVoiceInitFragment)
        }
    }
}
