/*
 * Sealed action type; OnStoresObtained carries the list of stores once they are obtained.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores

import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData

sealed class StoreActions {
    class OnStoresObtained(val stores: List<StoreData>) : StoreActions()
}
