/*
 * Navigation directions holder that cannot be instantiated; its one factory returns an
 * argument-free action from the onboarding screen to the coupon screen.
 */
package com.norvilio.pe.wong.prime.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class OnBoardingPrimeFragmentDirections private constructor() {
  companion object {
    public fun actionOnBoardingPrimeFragmentToCouponPrimeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingPrimeFragment_to_couponPrimeFragment)
  }
}
