package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import com.google.gson.annotations.SerializedName

/**
 * Body of orders/reschedule. The store and the address are sent only by the address-change flow.
 */
data class RescheduleOrderRequest(
    @SerializedName("buClientId") val buClientId: String,
    @SerializedName("order") val order: String,
    @SerializedName("orderCat") val orderCat: String,
    @SerializedName("deliveryDate") val deliveryDate: String,
    @SerializedName("selectedStore") val selectedStore: String? = null,
    @SerializedName("storeAddress") val storeAddress: Address? = null,
    @SerializedName("sellerId") val sellerId: String?,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("courierId") val courierId: String,
    @SerializedName("locationId") val locationId: String
)
