/*
 * Holds a category's ordering, icons, parent id and SubCategory children; fields typed Any must be
 * cast before use.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

data class MainCategory(
    val categoriesIds: String,
    val categoryListOrder: Int,
    val filter: String,
    val filterBySearch: Any,
    val food: Boolean,
    val icon: String,
    val iconPdf: Any,
    val iconSvg: Any,
    val id: Int,
    val image: Any,
    val name: String,
    val parentId: Int,
    val subcategories: List<SubCategory>
)
