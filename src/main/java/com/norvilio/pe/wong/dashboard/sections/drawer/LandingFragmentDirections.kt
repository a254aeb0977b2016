/*
 * Builds navigation directions from the landing destination to three other destinations. Each
 * factory returns an ActionOnlyNavDirections that wraps one fixed action id and carries no
 * arguments.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

/**
 * The constructor is private, so the companion factories are the only way to use this class.
 */
class LandingFragmentDirections private constructor() {
  companion object {
    fun actionLandingFragmentDestinationToOnBoardingPrimeFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_landingFragmentDestination_to_onBoardingPrimeFragment)

    fun actionLandingFragmentDestinationToCouponPrimeFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_landingFragmentDestination_to_couponPrimeFragment)

    fun actionLandingFragmentDestinationToSummaryPrimeFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_landingFragmentDestination_to_summaryPrimeFragment)
  }
}
