/*
 * Models a category returned by a search, carrying both the fields Gson reads from JSON and screen
 * state such as subcategories, expansion and selection. toCategory turns it into the Category
 * model imported from the categories package.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so two instances compare equal only when they are the same
 * object; isExpandable and isSelected can change after creation.
 */
class CategorySearched(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null,
    @SerializedName("categoryListOrder") val categoryListOrder: Int,
    @SerializedName("categoriesIds") val categoriesIds: String,
    @SerializedName("filter") val filter: String,
    @SerializedName("parentId") val parentId: Int? = null,
    @SerializedName("food") val isFood: Boolean = false,
    //app side properties
    val subcategories: List<Category> = emptyList(),
    val subCategoriesContainerHeight: Int = 0,
    var isExpandable: Boolean = false,
    var isSelected: Boolean = false
) {
    /**
     * Passes the ten JSON-backed fields across by name and leaves out subcategories,
     * subCategoriesContainerHeight, isExpandable and isSelected.
     */
    fun toCategory() = Category(
        name = name,
        icon = icon,
        image = image,
        iconSvg = iconSvg,
        iconPdf = iconPdf,
        categoryListOrder = categoryListOrder,
        categoriesIds = categoriesIds,
        filter = filter,
        parentId = parentId,
        isFood = isFood
    )
}
