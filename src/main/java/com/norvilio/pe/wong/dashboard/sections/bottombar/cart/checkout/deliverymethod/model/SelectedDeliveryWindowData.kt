package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model

import com.google.gson.annotations.SerializedName

/**
 * The chosen delivery window, both ends as GMT date-time strings.
 */
data class SelectedDeliveryWindowData(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
)
