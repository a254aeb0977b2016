/*
 * Describes one node of a category tree, with its display assets and nested subcategories.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

/**
 * Each level nests the same shape through subcategories. isSelected is the only mutable field and
 * starts false when built in Kotlin. filterBySearch and iconPdf are typed Any, so their content is
 * not checked.
 */
data class Categories(val categoriesIds: String,
                      val categoryListOrder: Int,
                      val filter: String,
                      val filterBySearch: Any,
                      val food: Boolean,
                      val icon: String,
                      val iconPdf: Any,
                      val iconSvg: String,
                      val id: Int,
                      val image: String,
                      val name: String,
                      val parentId: Int,
                      val subcategories: List<Categories>,
                      var isSelected: Boolean = false)
