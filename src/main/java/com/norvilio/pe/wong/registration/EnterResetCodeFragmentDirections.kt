/*
 * Supplies navigation actions without arguments from the reset code entry screen, one to the reset
 * success destination and one to navigateconfirmRestablishedFragment, each wrapping its resource
 * id.
 */
package com.norvilio.pe.wong.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class EnterResetCodeFragmentDirections private constructor() {
  companion object {
    fun resetSuccessFragmentDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.resetSuccessFragmentDestination)

    fun navigateconfirmRestablishedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateconfirmRestablishedFragment)
  }
}
