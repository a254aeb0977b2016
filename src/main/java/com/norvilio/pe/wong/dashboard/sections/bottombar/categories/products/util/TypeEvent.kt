/*
 * Labels which kind of promotional batch is passed to promotionalEvent.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

enum class TypeEvent {
     CLICKS, IMPRESSIONS, PURCHASES
}
