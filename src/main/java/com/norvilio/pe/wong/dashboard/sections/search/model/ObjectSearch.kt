package com.norvilio.pe.wong.dashboard.sections.search.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.google.gson.annotations.SerializedName

/**
 * results is the total count found, as text; products holds the current page.
 */
data class ObjectSearch(
    @SerializedName("results") val results: String,
    @SerializedName("products") val products: List<Product>
)
