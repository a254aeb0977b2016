/*
 * Builds navigation directions for leaving the not-found-word screen. Each factory wraps one
 * action ID from the navigation graph in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.norvilio.pe.wong.suggestsearch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

/**
 * The private constructor leaves the companion factories as the only way in. None of them takes
 * input, so each call returns directions with an empty argument bundle.
 */
class ErrorNotFoundWordFragmentDirections private constructor() {
    companion object {
        fun actionErrorNotFoundWordFragmentToSearchResultFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_errorNotFoundWordFragment_to_searchResultFragment)
        }

        fun actionErrorNotFoundFragmentToMultipleSearchFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_errorNotFoundFragment_to_multipleSearchFragment)
        }

        fun actionErrorNotFoundFragmentToSearchVoiceInitFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_errorNotFoundFragment_to_searchVoiceInitFragment)
        }
    }
}
