/*
 * Names which price getPriceDisplayInfo picked as preferred, where NORMAL means the regular price.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

enum class PriceType {
    PRIME, CENCO, NORMAL
}
