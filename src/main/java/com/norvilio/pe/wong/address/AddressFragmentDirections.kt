/*
 * Offers one argument-less navigation action from the address screen, created only through the
 * companion's factory method.
 */
package com.norvilio.pe.wong.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class AddressFragmentDirections private constructor() {
    companion object {
        fun actionAddressToCompletedRegister2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_address_to_completedRegister2)
    }
}
