/*
 * Pairs a seller string with its chosen delivery method; instances fill the orders list of
 * SelectedDeliveryMethodRequest.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model

import com.google.gson.annotations.SerializedName

data class SelectedSellerConfigurationOrderData(
    @SerializedName("seller")
    val seller: String,
    @SerializedName("selectedDeliveryMethod")
    val selectedDeliveryMethod: SelectedDeliveryMethodData
)
