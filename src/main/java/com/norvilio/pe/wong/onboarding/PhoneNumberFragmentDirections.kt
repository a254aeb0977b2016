/*
 * Supplies the NavDirections for the action to mapFragmentDestination; the private constructor
 * leaves the companion function as the only entry point.
 */
package com.norvilio.pe.wong.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class PhoneNumberFragmentDirections private constructor() {
    companion object {
        fun mapFragmentDestination(): NavDirections = ActionOnlyNavDirections(R.id.mapFragmentDestination)
    }
}
