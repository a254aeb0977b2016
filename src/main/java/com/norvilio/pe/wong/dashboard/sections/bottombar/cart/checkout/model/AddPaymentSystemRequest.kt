/*
 * Holds the body of a request that adds a payment system to an order. Gson writes each property
 * under its SerializedName key, so renaming a property leaves the JSON unchanged.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class AddPaymentSystemRequest(
    @SerializedName("email") val email: String,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("referenceValue") val referenceValue: Double,
    @SerializedName("paymentSystemId") val paymentSystemId: String,
    @SerializedName("paymentSystemName") val paymentSystemName: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("salesChannel") val salesChannel: String,
    @SerializedName("deliveryMethodPreference") val deliveryMethodPreference: String
)
