/*
 * Exposes one argument-free navigation action, from the coupon screen to the web prime
 * destination; the private constructor leaves only the companion factory.
 */
package com.norvilio.pe.wong.prime.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class CouponPrimeFragmentDirections private constructor() {
    companion object {
        fun actionCouponPrimeFragmentToWebPrime(): NavDirections =
            ActionOnlyNavDirections(R.id.action_couponPrimeFragment_to_webPrime)
    }
}
