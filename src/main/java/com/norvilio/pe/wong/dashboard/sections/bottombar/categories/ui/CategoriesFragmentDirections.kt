/*
 * Supplies navigation directions for leaving the categories screen, each wrapping one action ID in
 * ActionOnlyNavDirections, which carries an empty argument Bundle. The private constructor leaves
 * only the companion factories, whose results are passed to NavController.navigate. Each action
 * must exist in the graph of the NavController in use, or navigate fails.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class CategoriesFragmentDirections private constructor() {
    companion object {
        fun actionCategoriesFragmentDestinationToErrorNotFoundWordFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragmentDestination_to_errorNotFoundWordFragment)
        }

        fun actionCategoriesFragmentDestinationToSearchResultFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragmentDestination_to_searchResultFragment)
        }

        fun actionCategoriesFragmentDestinationToCartFragmentDestination(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragmentDestination_to_cartFragmentDestination)
        }

        fun actionCategoriesFragmentDestinationToMultipleSearchFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragmentDestination_to_multipleSearchFragment)
        }

        fun actionCategoriesFragmentDestinationToSearchVoiceInitFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragmentDestination_to_searchVoiceInitFragment)
        }

        /**
         * The products screen receives no arguments from this direction, so any selected category
         * must reach it by another route.
         */
        fun actionCategoriesFragmentDestinationToProductsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragmentDestination_to_productsFragment)
        }
    }
}
