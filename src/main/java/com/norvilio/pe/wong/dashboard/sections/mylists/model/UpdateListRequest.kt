package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

/**
 * Renames a list, or with products adds the cart lines to it.
 */
data class UpdateListRequest(
    @SerializedName("listId") val listId: String,
    @SerializedName("name") val name: String,
    @SerializedName("products") val products: List<ProductList>? = null
)
