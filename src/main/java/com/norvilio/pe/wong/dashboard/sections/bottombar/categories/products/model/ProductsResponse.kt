/*
 * Gson-mapped product list response: a results count and a mutable list of products.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("results")
    val results: Int,
    @SerializedName("products")
    val products: MutableList<Product>
)
