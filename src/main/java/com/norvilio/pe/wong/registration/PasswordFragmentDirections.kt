/*
 * Builds an argument-free navigation direction from the password step to the
 * verification-code-sent screen; the private constructor leaves only the companion function.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class PasswordFragmentDirections private constructor() {
    companion object {
        fun verificationCodeSentFragmentDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.verificationCodeSentFragmentDestination)
    }
}
