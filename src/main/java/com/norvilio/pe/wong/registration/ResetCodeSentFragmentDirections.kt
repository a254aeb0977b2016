/*
 * Builds the argument-free NavDirections for the enterResetCodeFragmentDestination action, and the
 * private constructor leaves only the companion factory.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class ResetCodeSentFragmentDirections private constructor() {
    companion object {
        fun enterResetCodeFragmentDestination(): NavDirections = ActionOnlyNavDirections(R.id.enterResetCodeFragmentDestination)
    }
}
