/*
 * Supplies argument-free navigation directions from the home destination to seven targets. Each
 * companion function wraps one action id from R in an ActionOnlyNavDirections, which carries that
 * id and an empty argument bundle. The result is meant to be handed to a NavController's navigate
 * call.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

/**
 * The private constructor leaves the companion functions as the only way in, and each call builds
 * a new directions object.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * None of these actions carry arguments, so the target screens receive an empty bundle
         * from them.
         */
        fun actionHomeFragmentDestinationToErrorNotFoundWordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_errorNotFoundWordFragment)
        
        fun actionHomeFragmentDestinationToSearchResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_searchResultFragment)
        
        fun actionHomeFragmentDestinationToCartFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_cartFragmentDestination)
        
        fun actionHomeFragmentDestinationToMultipleSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_multipleSearchFragment)
        
        fun actionHomeFragmentDestinationToSearchVoiceInitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_searchVoiceInitFragment)
        
        fun actionHomeFragmentDestinationToProductDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_productDetail)
        
        fun actionHomeFragmentDestinationToProductsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentDestination_to_productsFragment)
    }
}
