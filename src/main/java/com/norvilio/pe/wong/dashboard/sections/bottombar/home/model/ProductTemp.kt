/*
 * Pairs a product id with a quantity and an optional category name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

/**
 * Only categoryName is mutable, so it can be filled in after creation; it starts as an empty
 * string, not null.
 */
data class ProductTemp(
        val id:Int,
        val quantity: Int,
        var categoryName: String? = ""
)
