/*
 * Gson-mapped record of one chosen delivery method: its id and name, the selected window as a
 * string, and that choice again as a structured window object.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model

import com.google.gson.annotations.SerializedName

data class SelectedDeliveryMethodData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("selectedWindow")
    val selectedWindow: String,
    @SerializedName("selectedDeliveryWindow")
    val selectedDeliveryWindow: SelectedDeliveryWindowData
)
