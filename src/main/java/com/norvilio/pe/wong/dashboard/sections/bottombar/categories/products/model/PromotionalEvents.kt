/*
 * Groups optional impression, click and purchase event lists, each null by default.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

data class PromotionalEvents(
    val impressions: List<Events>? = null,
    val clicks: List<Events>? = null,
    val purchases: List<PurchaseEvent>? = null
)
