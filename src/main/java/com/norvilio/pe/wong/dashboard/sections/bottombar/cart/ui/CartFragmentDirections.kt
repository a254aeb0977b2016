/*
 * Builds argument-free navigation actions from the cart screen to checkout and to product detail;
 * each call returns a new ActionOnlyNavDirections holding only the action id.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class CartFragmentDirections private constructor() {
  companion object {
    fun actionCartFragmentDestinationToCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragmentDestination_to_checkoutFragment)

    fun actionCartFragmentDestinationToProductDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragmentDestination_to_productDetail)
  }
}
