/*
 * Supplies navigation actions without arguments from the code entry screen: one back to the
 * pre-login destination and one to the account verified destination.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class EnterCodeFragmentDirections private constructor() {
  companion object {
    fun preLoginFragmentDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.preLoginFragmentDestination)

    fun accountVerifiedFragmentDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.accountVerifiedFragmentDestination)
  }
}
