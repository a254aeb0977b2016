/*
 * Holds one brand filter choice: label, checked flag and count text.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

data class FilterOption(
    val brand: String,
    var isChecked: Boolean,
    val quantity: String
)
