/*
 * Supplies a navigation request from the web screen to the success screen that carries no
 * arguments, only the action id.
 */
package com.norvilio.pe.wong.prime.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class WebPrimeDirections private constructor() {
    companion object {
        fun actionWebPrimeToSuccessPrime(): NavDirections =
                ActionOnlyNavDirections(R.id.action_webPrime_to_successPrime)
    }
}
