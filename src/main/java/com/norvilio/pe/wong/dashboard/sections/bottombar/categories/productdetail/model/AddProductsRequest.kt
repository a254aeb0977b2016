/*
 * Request body, built for Gson, that adds a list of cart products to the order named by orderId
 * within a sales channel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Property products is written under the JSON key "skus", not "products".
 */
data class AddProductsRequest(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("salesChannel") val salesChannel: String,
    @SerializedName("document") val document: String?,
    @SerializedName("skus") val products: List<CartProductRequest>,
    @SerializedName("deliveryMethodPreference") val deliveryMethodPreference: String,
    @SerializedName("isPrime") val isPrime: Boolean,
    @SerializedName("isSampling") val isSampling: Boolean
)
