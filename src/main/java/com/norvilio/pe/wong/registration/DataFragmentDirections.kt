/*
 * Provides the navigation action that leaves the registration data screen for the password
 * destination, passing no arguments.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class DataFragmentDirections private constructor() {
  companion object {
    fun passwordFragmentDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.passwordFragmentDestination)
  }
}
