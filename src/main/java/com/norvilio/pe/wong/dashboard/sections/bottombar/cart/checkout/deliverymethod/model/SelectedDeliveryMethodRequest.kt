/*
 * Gson request body recording a delivery method choice for one order; the Kotlin property orders
 * is written under the JSON key sellerConfigurationOrders, with one entry per seller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model

import com.google.gson.annotations.SerializedName

data class SelectedDeliveryMethodRequest(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("salesChannel")
    val salesChannel: String,
    @SerializedName("deliveryMethodPreference")
    val deliveryMethodPreference: String,
    @SerializedName("sellerConfigurationOrders")
    val orders: List<SelectedSellerConfigurationOrderData>
)
