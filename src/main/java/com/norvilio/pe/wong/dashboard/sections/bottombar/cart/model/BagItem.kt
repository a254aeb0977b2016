/*
 * Holds one cart bag item as read by Gson, with prices, stock and availability, and the product,
 * SKU and seller identifiers.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import com.google.gson.annotations.SerializedName

data class BagItem(
    @SerializedName("price")
    val price: Float,
    @SerializedName("listPrice")
    val listPrice: Float,
    @SerializedName("applyDiscountNominal")
    val applyDiscountNominal: Boolean,
    @SerializedName("availableQuantity")
    val availableQuantity: Int,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("sellerId")
    val sellerId: String,
    @SerializedName("available")
    val available: Boolean
)
