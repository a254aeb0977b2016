/*
 * Gson-mapped record of one product click: ids, unit price, quantity, resolved bid id, click time
 * and category.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class ProductClickData(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("quantity")
    val quantity: Int = 1,
    @SerializedName("resolvedBidId")
    val resolvedBidId: String,
    @SerializedName("clickTimestamp")
    val clickTimestamp: Long,
    @SerializedName("categoryId")
    val categoryId: String
)
