/*
 * Builds the argument-free NavDirections for the enterCodeFragmentDestination action, and its
 * private constructor means only the companion factory is used.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvilio.pe.wong.R

class VerificationCodeSentFragmentDirections private constructor() {
    companion object {
        fun enterCodeFragmentDestination(): NavDirections = ActionOnlyNavDirections(R.id.enterCodeFragmentDestination)
    }
}
