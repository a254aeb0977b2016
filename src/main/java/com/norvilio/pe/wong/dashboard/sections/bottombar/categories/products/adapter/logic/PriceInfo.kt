/*
 * Holds the result of calculatePriceInfo: the final price, optional reference prices and the
 * discount, with originalPrice null when there is no discount.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

data class PriceInfo(
    val finalPrice: Double,
    val originalPrice: Double?,
    val cencoPrice: Double?,
    val primePrice: Double?,
    val discountPercentage: Float,
    val hasDiscount: Boolean
)
