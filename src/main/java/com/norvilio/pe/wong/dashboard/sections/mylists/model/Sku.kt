/*
 * One SKU entry of a list with its saved unit count.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

data class Sku(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("quantity") val quantity: Int
)
