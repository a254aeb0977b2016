/*
 * Gives the same argument-free web-to-success navigation request as WebPrimeDirections, using the
 * identical action id.
 */
package com.norvilio.pe.wong.prime.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class WebPrimeFragmentDirections private constructor() {
    companion object {
        fun actionWebPrimeToSuccessPrime(): NavDirections =
                ActionOnlyNavDirections(R.id.action_webPrime_to_successPrime)
    }
}
