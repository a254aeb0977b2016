/*
 * Builds a NavDirections with no arguments for the store-to-dates action; the fragment above
 * navigates by the raw action id with a Bundle instead.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class ModifyOrderStoreFragmentDirections private constructor() {
    companion object {
        fun actionModifyOrderStoreFragmentToModifyOrderDatesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modifyOrderStoreFragment_to_modifyOrderDatesFragment)
    }
}
