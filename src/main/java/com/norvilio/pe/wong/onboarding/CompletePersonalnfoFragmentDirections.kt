/*
 * Supplies a no-argument navigation action to phoneNumberFragmentDestination, and the private
 * constructor leaves only the companion function to use.
 */
package com.norvilio.pe.wong.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class CompletePersonalnfoFragmentDirections private constructor(

) {

    companion object {

        fun phoneNumberFragmentDestination(): NavDirections = ActionOnlyNavDirections(R.id.phoneNumberFragmentDestination)
    }
}
