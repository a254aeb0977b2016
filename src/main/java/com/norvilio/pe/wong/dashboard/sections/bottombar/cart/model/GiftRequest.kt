package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import com.google.gson.annotations.SerializedName

/**
 * Body of shoppingcarts/saveGiftOption: one dedication group for the given cart.
 */
data class GiftRequest(
    @SerializedName("gift") val gift: GiftDedication,
    @SerializedName("orderId") val orderId: String
)
