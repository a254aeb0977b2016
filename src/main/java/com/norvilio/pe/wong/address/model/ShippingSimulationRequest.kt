/*
 * Carries the inputs of a shipping simulation: an address, a country, an order id and a sales
 * channel, plus two flags for calculating and updating the sales channel.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller can leave out any part it does not have.
 */
data class ShippingSimulationRequest(
        @SerializedName("address")
        val address: Address?,
        @SerializedName("calculateSalesChannel")
        val calculateSalesChannel: Boolean?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("salesChannel")
        val salesChannel: String?,
        @SerializedName("updateSalesChannel")
        val updateSalesChannel: Boolean?
)
