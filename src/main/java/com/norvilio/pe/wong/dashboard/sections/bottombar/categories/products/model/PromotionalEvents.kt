package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

/**
 * Each list may be null when that kind of event is not being sent.
 */
data class PromotionalEvents(
    val impressions: MutableList<Events>? = null,
    val clicks: MutableList<Events>? = null,
    val purchases: MutableList<PurchaseEvent>? = null
)
