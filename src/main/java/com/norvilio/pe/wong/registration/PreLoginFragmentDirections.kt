/*
 * Builds argument-free navigation directions from the pre-login screen to either the sign-up data
 * screen or the login screen; the class itself cannot be instantiated.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class PreLoginFragmentDirections private constructor() {
    companion object {
        fun dataFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.dataFragmentDestination)

        fun loginFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.loginFragmentDestination)
    }
}
