/*
 * Builds the argument-free NavDirections for the loginFragmentDestination action, and the private
 * constructor leaves only the companion factory.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class ResetSuccessFragmentDirections private constructor() {
    companion object {
        fun loginFragmentDestination(): NavDirections = ActionOnlyNavDirections(R.id.loginFragmentDestination)
    }
}
