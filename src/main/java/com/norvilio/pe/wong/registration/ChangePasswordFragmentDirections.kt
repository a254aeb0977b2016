/*
 * Builds the one navigation action, with no arguments, toward the reset-code-sent destination; the
 * private constructor allows access only through the companion.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun resetCodeSentFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.resetCodeSentFragmentDestination)
    }
}
