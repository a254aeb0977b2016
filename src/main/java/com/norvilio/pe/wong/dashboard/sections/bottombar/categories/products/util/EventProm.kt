/*
 * Chooses whether handlePromotionalEvents sends a click at once or waits for visibility.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

enum class EventProm {
    CLICK_EVENT_PROMOTIONAL,
    IMPRESSION_EVENT_PROMOTIONAL,
}
