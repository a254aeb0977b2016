/*
 * Records whether the brand with this string id is checked.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

data class CurrentBrand(
    val brandId: String,
    var isChecked: Boolean
)
