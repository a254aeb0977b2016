/*
 * Builds navigation directions for the fixed destinations reachable from the products screen. Each
 * factory wraps one action id in an ActionOnlyNavDirections, so none of these navigations carries
 * arguments.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
class ProductsFragmentDirections private constructor() {
  companion object {
    fun actionProductsFragmentToErrorNotFoundWordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_errorNotFoundWordFragment)

    fun actionProductsFragmentToSearchResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_searchResultFragment)

    fun actionProductsFragmentToMultipleSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_multipleSearchFragment)

    fun actionProductsFragmentToSearchVoiceInitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_searchVoiceInitFragment)

    fun actionProductsFragmentToProductDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_productDetail)
  }
}
