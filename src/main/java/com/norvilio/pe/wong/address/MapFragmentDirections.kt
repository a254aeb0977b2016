/*
 * Provides the navigation action to the address destination as NavDirections that carry only the
 * action ID and no arguments.
 */
package com.norvilio.pe.wong.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class MapFragmentDirections private constructor() {

    companion object {
        fun addressFragmentDedstination(): NavDirections {
            return ActionOnlyNavDirections(R.id.addressFragmentDedstination)
        }
    }
}
