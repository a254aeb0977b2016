/*
 * Holds one category record as Gson reads it, with each JSON key bound by name to a property of
 * the same name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

/**
 * Data class equality, hashing and copy cover all twelve fields; iconPdf is declared Any, so it
 * takes whatever JSON value type arrives.
 */
data class Category(
    @SerializedName("categoriesIds") val categoriesIds: String,
    @SerializedName("categoryListOrder") val categoryListOrder: Int,
    @SerializedName("filter") val filter: String,
    @SerializedName("filterBySearch") val filterBySearch: List<String>,
    @SerializedName("food") val food: Boolean,
    @SerializedName("icon") val icon: String,
    @SerializedName("iconPdf") val iconPdf: Any,
    @SerializedName("iconSvg") val iconSvg: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("name") val name: String,
    @SerializedName("parentId") val parentId: Int
)
