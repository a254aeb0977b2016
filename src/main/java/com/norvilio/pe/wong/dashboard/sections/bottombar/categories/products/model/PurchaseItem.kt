/*
 * Gson-mapped line of a purchase that names the product and gives its Float unit price and the Int
 * number of units.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class PurchaseItem(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("unitPrice")
    val unitPrice: Float,
    @SerializedName("quantity")
    val quantity: Int
)
