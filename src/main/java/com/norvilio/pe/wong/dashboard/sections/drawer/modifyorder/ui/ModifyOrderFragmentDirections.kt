/*
 * Supplies argument-free `NavDirections` for the three actions leaving the modify-order fragment,
 * which lead to the dates, address and store fragments. Each one wraps only an action id, so the
 * destination receives an empty arguments bundle.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ModifyOrderFragmentDirections private constructor() {
  companion object {
    public fun actionModifyOrderFragmentToModifyOrderDatesFragment(): NavDirections =
        ActionOnlyNavDirections(com.norvilio.pe.wong.R.id.action_modifyOrderFragment_to_modifyOrderDatesFragment)

    public fun actionModifyOrderFragmentToModifyOrderAddressFragment(): NavDirections =
        ActionOnlyNavDirections(com.norvilio.pe.wong.R.id.action_modifyOrderFragment_to_modifyOrderAddressFragment)

    /**
     * If a destination later needs arguments, this would need a dedicated `NavDirections` class
     * like the one in the address directions.
     */
    public fun actionModifyOrderFragmentToModifyOrderStoreFragment(): NavDirections =
        ActionOnlyNavDirections(com.norvilio.pe.wong.R.id.action_modifyOrderFragment_to_modifyOrderStoreFragment)
  }
}
