package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.google.gson.annotations.SerializedName

/**
 * A product of a list with the units saved in the list, as text.
 */
data class SkuListItem(
    @SerializedName("product") val product: Product,
    @SerializedName("quantity") var quantity: String
)
