/*
 * Carries the name and identity document of the person receiving an order, tied to the order by
 * orderId, for Gson serialization.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model

import com.google.gson.annotations.SerializedName

data class ReceiveOrderRequest(
    @SerializedName(value = "orderId") val orderId: String,
    @SerializedName(value = "firstName") val firstName: String,
    @SerializedName(value = "lastName") val lastName: String,
    @SerializedName(value = "documentType") val documentType: Int,
    @SerializedName(value = "document") val document: String,
    @SerializedName(value = "salesChannel") val salesChannel: String,
    @SerializedName(value = "deliveryMethodPreference") val deliveryMethodPreference: String
)
