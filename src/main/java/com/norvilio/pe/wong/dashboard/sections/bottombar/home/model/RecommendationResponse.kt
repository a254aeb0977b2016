/*
 * Holds a recommended item's summary fields and its related product and highlight lists, filled by
 * Gson from JSON whose keys match each @SerializedName.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Highlight
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.google.gson.annotations.SerializedName

/**
 * Prices are Double and discountRate is Float, so mixed arithmetic widens to Double; the lists
 * allow null elements, so readers must skip or handle null entries.
 */
data class RecommendationResponse(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("refId") val refId: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("price") val price: Double,
    @SerializedName("listPrice") val listPrice: Double,
    @SerializedName("discountRate") val discountRate: Float,
    @SerializedName("products") val products: List<Product?>,
    @SerializedName("highlights") val highlights: List<Highlight?>
)
