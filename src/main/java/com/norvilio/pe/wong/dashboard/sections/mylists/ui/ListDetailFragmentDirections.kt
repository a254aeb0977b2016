/*
 * Builds argument-free navigation actions out of the list-detail screen, each wrapping one action
 * id in ActionOnlyNavDirections for NavController.navigate. The private constructor leaves the
 * companion functions as the only entry point.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class ListDetailFragmentDirections private constructor() {
    companion object {
        fun actionListDetailFragmentToErrorNotFoundWordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listDetailFragment_to_errorNotFoundWordFragment)

        fun actionListDetailFragmentToSearchResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listDetailFragment_to_searchResultFragment)

        fun actionListDetailFragmentToMultipleSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listDetailFragment_to_multipleSearchFragment)

        fun actionListDetailFragmentToSearchVoiceInitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listDetailFragment_to_searchVoiceInitFragment)

        /**
         * Like the others, navigating with this action throws IllegalArgumentException when the
         * current destination in the graph does not define it.
         */
        fun actionProductsFragmentToProductDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productsFragment_to_productDetail)
    }
}
