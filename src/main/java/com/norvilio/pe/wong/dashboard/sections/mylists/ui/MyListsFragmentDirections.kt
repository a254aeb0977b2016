/*
 * Builds navigation directions for leaving the my-lists destination. Each companion function wraps
 * one action ID from R in an ActionOnlyNavDirections. The resulting NavDirections carry no
 * arguments and can be passed straight to NavController.navigate.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

/**
 * The private constructor means the companion functions are the only entry points and no instance
 * is created.
 */
class MyListsFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new object holding just the action ID. Where it leads is decided by
         * the navigation graph entry for that ID.
         */
        fun actionMyListFragmentDestinationToErrorNotFoundWordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_errorNotFoundWordFragment)

        fun actionMyListFragmentDestinationToSearchResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_searchResultFragment)

        fun actionMyListFragmentDestinationToMultipleSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_multipleSearchFragment)

        fun actionMyListFragmentDestinationToSearchVoiceInitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_searchVoiceInitFragment)

        fun actionMyListFragmentDestinationToCartFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_cartFragmentDestination)

        fun actionMyListFragmentDestinationToListDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_listDetailFragment)

        fun actionMyListFragmentDestinationToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myListFragmentDestination_to_HomeFragment)
    }
}
