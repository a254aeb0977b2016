/*
 * Holds what getPriceDisplayInfo decides: which prices to show, plus the chosen price and its
 * type.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

data class PriceDisplayInfo(
    val showCencoPrice: Boolean,
    val showPrimePrice: Boolean,
    val showOriginalPrice: Boolean,
    val preferredPrice: Double,
    val priceType: PriceType
)
