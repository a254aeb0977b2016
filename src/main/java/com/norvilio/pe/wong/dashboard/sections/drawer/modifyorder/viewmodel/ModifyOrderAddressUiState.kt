/*
 * Immutable snapshot of the modify-order address screen. The defaults give an idle, empty state.
 * deliveryData pairs a string with an AvailableDeliveryWindow, and a null error means no failure
 * is shown.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindow

data class ModifyOrderAddressUiState(
    val isLoading: Boolean = false,
    val addresses: List<Address> = emptyList(),
    val deliveryData: Pair<String, AvailableDeliveryWindow>? = null,
    val sellerId: String? = null,
    val error: String? = null,
    val courierId: String? = null,
    val locationId: String? = null
)
