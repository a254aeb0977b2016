/*
 * Describes a cart or list line for Gson; when built in Kotlin, productId defaults to id and
 * hasMegaBenefit defaults to false.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

/**
 * One cart line as kept in preferences and sent in list updates. id is the product id (or the list
 * id in a list update); seller is the same value as sellerId, read under the shorter name, and
 * the second constructor takes the names the cart response uses.
 */
data class ProductList(
    @SerializedName("id") val id: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("skuId") val skuId: String,
    @SerializedName("sellerId") val sellerId: String,
    @SerializedName("hasMegaBenefit") val hasMegaBenefit: Boolean = false,
    @SerializedName("productId") val productId: String = id
) {
    /**
     * Sets both id and productId from the same argument and leaves hasMegaBenefit false; for
     * example p1, 2, s9, 1 yields id p1, productId p1, skuId s9 and sellerId 1.
     */
    constructor(productId: String, quantity: Int, sku: String, seller: String) :
        this(productId, quantity, sku, seller, productId = productId)

    val seller: String
        get() = sellerId
}
