/*
 * Queues one promotional impression when a product card first becomes visible. On each layout pass
 * it checks visibility, and on the first visible pass it builds an Events record from the
 * DataEvent. It adds that record to the shared eventsImpression list, which
 * dispatcherEventImpression sends later, and then detaches itself.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Events
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Placement

class GlobalLayoutImpressionListener(
    private val cardView: View,
    private val data: DataEvent,
    private val promotionalEvents: PromotionalProductsEvents
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        // This is false while the card is fully off screen, so the listener stays attached and
        // tries again on the next layout.
        if (cardView.getGlobalVisibleRect(rect)) {
            val events = Events(
                id = data.id,
                occurredAt = promotionalEvents.getCurrentDateTimeInPeru(),
                userId = data.userId,
                placement = Placement(
                    path = data.path,
                    position = data.position,
                    page = promotionalEvents.getPageNumberForProductPosition(data.position),
                    pageSize = 0,
                    categoryId = data.categoryId
                ),
                resolvedBidId = data.resolvedBidId ?: ""
            )
            promotionalEvents.eventsImpression.add(events)
            // Detaching here stops later layouts from queuing duplicate impressions for this card.
            cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
