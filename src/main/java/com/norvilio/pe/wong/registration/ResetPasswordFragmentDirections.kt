/*
 * Builds the argument-free NavDirections for the changePasswordFragmentDestination action, and the
 * private constructor leaves only the companion factory.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        fun changePasswordFragmentDestination(): NavDirections = ActionOnlyNavDirections(R.id.changePasswordFragmentDestination)
    }
}
