/*
 * Gson-mapped record for one subcategory entry, carrying ids, ordering, display and icon fields, a
 * food flag and untyped nested children.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class SubcategoryX(
    @SerializedName("categoriesIds")
    val categoriesIds: String,
    @SerializedName("categoryListOrder")
    val categoryListOrder: Int,
    @SerializedName("filter")
    val filter: String,
    @SerializedName("filterBySearch")
    val filterBySearch: Any,
    @SerializedName("food")
    val food: Boolean,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("iconPdf")
    val iconPdf: Any,
    @SerializedName("iconSvg")
    val iconSvg: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentId")
    val parentId: Int,
    @SerializedName("subcategories")
    val subcategories: List<Any>
)
