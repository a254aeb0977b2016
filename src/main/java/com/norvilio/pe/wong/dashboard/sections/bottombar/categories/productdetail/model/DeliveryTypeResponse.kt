/*
 * Says whether delivery and pickup are available; with no annotations, its JSON keys are the
 * property names.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

data class DeliveryTypeResponse(
    val hasDelivery: Boolean,
    val hasPickUp: Boolean,
)
