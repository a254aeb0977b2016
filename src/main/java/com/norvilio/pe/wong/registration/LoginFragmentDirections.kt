/*
 * Supplies the two navigation actions the login screen uses, each an argument-free
 * ActionOnlyNavDirections built from a destination id. The private constructor leaves the
 * companion factories as the only entry point.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun dataFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.dataFragmentDestination)

        fun resetPasswordFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.resetPasswordFragmentDestination)
    }
}
