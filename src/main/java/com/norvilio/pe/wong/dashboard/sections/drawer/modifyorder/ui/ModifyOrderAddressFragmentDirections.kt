/*
 * Builds the `NavDirections` for the two actions that leave the address fragment. The dates action
 * carries no arguments. The map action packs `isFromProfile` into a `Bundle`. The private
 * constructor means directions are created only through the companion factories.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ModifyOrderAddressFragmentDirections private constructor() {
  private data class ActionModifyOrderAddressFragmentToMapFragment(
    public val isFromProfile: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = com.norvilio.pe.wong.R.id.action_modifyOrderAddressFragment_to_mapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new `Bundle` is built on every read, so the destination must read the Boolean under
        // exactly this key. As a data class, two of these directions are equal when their flags
        // match.
        result.putBoolean("isFromProfile", this.isFromProfile)
        return result
      }
  }

  companion object {
    public fun actionModifyOrderAddressFragmentToModifyOrderDatesFragment(): NavDirections =
        ActionOnlyNavDirections(com.norvilio.pe.wong.R.id.action_modifyOrderAddressFragment_to_modifyOrderDatesFragment)

    public fun actionModifyOrderAddressFragmentToMapFragment(isFromProfile: Boolean = false):
        NavDirections = ActionModifyOrderAddressFragmentToMapFragment(isFromProfile)
  }
}
