/*
 * Receives promotional click or impression batches from PromotionalProductsEvents, each tagged
 * with its TypeEvent.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents

interface PromotionalEventsInterface {
    fun promotionalEvent(event : PromotionalEvents, typeEvent: TypeEvent)
}
