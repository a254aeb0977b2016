/*
 * Holds a snapshot from getQuantityInfo: a product's cart quantity, its limit, which steps are
 * allowed, and its unit data.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

data class QuantityInfo(
    val current: Int,
    val max: Int,
    val canIncrement: Boolean,
    val canDecrement: Boolean,
    val measurementUnit: String,
    val unitMultiplier: Float
)
