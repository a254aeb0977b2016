/*
 * Requests the modify-order address screen can raise: load all addresses, or fetch delivery dates
 * for one address and order.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel

import com.norvilio.pe.wong.address.model.Address

sealed class ModifyOrderAddressEvent {
    object GetAllAddress : ModifyOrderAddressEvent()
    data class GetDateOrders(val address: Address, val orderId: String) : ModifyOrderAddressEvent()
}
