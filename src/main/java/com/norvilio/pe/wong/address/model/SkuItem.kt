/*
 * Gson-serialized pair of a SKU identifier and its ordered quantity.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class SkuItem(
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("quantity")
    val quantity: Int
)
