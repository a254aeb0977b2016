package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

import android.os.Build
import android.view.View
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Events
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Placement
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Queues impressions until dispatched and keeps page sizes to map positions to page numbers.
 */
class PromotionalProductsEvents(var viewModel: PromotionalEventsInterface) {

    internal val eventsImpression: MutableList<Events> = mutableListOf()
    private var pageSizes : MutableList<Int> = mutableListOf()


    /**
     * Dispatches all pending promotional impression events.
     *
     * This function checks if there are any events in the queue. If no events are found,
     * it returns without taking action. Otherwise, it wraps all pending impression events
     * in a PromotionalEvents object and dispatches it using the ViewModel with IMPRESSIONS type.
     * After dispatching, it clears the events queue to prepare for new events.
     *
     * Any exceptions during this process are caught and a default error message is printed
     * to the console.
     *
     *
     */
    fun dispatcherEventImpression() {
        try {
            if (eventsImpression.size == 0) return
            // Copies the queue so clearing it afterwards does not empty the dispatched list.
            val myEvents = PromotionalEvents(impressions = eventsImpression.toList())
            viewModel.promotionalEvent(myEvents, TypeEvent.IMPRESSIONS)
            // Only reached when the dispatch call returns normally, so a throwing dispatch keeps
            // the events queued.
            eventsImpression.clear()
        } catch (e: Exception) {
            println("Event promotional card view card")
        }
    }

    /**
     * Handles promotional events based on the event type and the product information.
     *
     * This function manages different types of promotional events (e.g., click events,
     * impressions) and creates a shared data object (`DataEvent`) containing relevant
     * product information, user details, and other metadata required for event tracking.
     *
     * @param event The type of promotional event to be handled (e.g., clicks, impressions).
     * @param product The product associated with the event.
     * @param cardView The view representing the product card (used for visibility checks).
     * @param preferences Helper to retrieve user and session preferences.
     * @param i The index of the product in the list, used as the placement position.
     *
     */

    fun handlePromotionalEvents(
        event: EventProm,
        product: Product,
        cardView: View?,
        preferences: IPreferenceHelper,
        i: Int,
    ) {
        val data : DataEvent = object : DataEvent {
            override val userId = getUserId(preferences)
            // Position is one-based: the first product, index 0, is reported as position 1.
            override val position: Int = i + 1
            override val categoryId = product.categoriesIds ?: "N/A"
            // A fresh id is made per call, so the same product gets a different id for each click
            // or impression.
            override val id = generateUniqueId(product.productId)
            override val resolvedBidId = product.promotionalProduct?.resolvedBidId ?: ""
            override val path = (product.categories?.firstOrNull() ?: "N/A")

        }
        when (event) {
            EventProm.CLICK_EVENT_PROMOTIONAL -> clickEventPromotional(data)
            // Impressions are not recorded here; they are queued later, once the card is visible
            // on screen.
            EventProm.IMPRESSION_EVENT_PROMOTIONAL -> setCardViewInViewPortListener(data, cardView)
        }
    }

    /**
     * Call once per loaded page, in load order, so page lookups add up correctly.
     */
    fun appendPageSize(currentPageSize: Int) {
        pageSizes.add(currentPageSize)
    }

    fun reset() {
        this.eventsImpression.clear()
        this.pageSizes.clear()
    }

    /**
     * With page sizes 20 and 15, positions 1-20 give page 1, 21-35 page 2, and 36 or beyond page
     * 3. With no page sizes recorded, every position gives 1.
     */
    internal fun getPageNumberForProductPosition(position: Int): Int {
        var accumulatedItemCount = 0
        var pageNumber = 1
        for (sizePage in pageSizes) {
            accumulatedItemCount += sizePage
            if (position <= accumulatedItemCount) return pageNumber
            pageNumber += 1
        }

        return pageNumber
    }

    private fun clickEventPromotional(data: DataEvent ) {
        try {
            //Product Event Data Extract

            val eventsClick = listOf(
                Events(
                    id = data.id,
                    occurredAt = getCurrentDateTimeInPeru(),
                    userId = data.userId,
                    placement = Placement(
                        path = data.path,
                        position = data.position,
                        page = getPageNumberForProductPosition(data.position),
                        pageSize = 0,
                        categoryId = data.categoryId
                    ),
                    resolvedBidId = data.resolvedBidId ?: ""
                ),
            )

            val myEvents = PromotionalEvents(
                clicks = eventsClick
            )
            // Clicks are sent immediately as a one-element list, not queued like impressions.
            viewModel.promotionalEvent(event = myEvents, TypeEvent.CLICKS)
        } catch (e: Exception) {
            println("Event promotional card clicked")
        }
    }

    private fun setCardViewInViewPortListener(data: DataEvent, cardView: View?) {
        // Without a view there is nothing to observe, so no impression is recorded.
        cardView ?: return
        val listener = GlobalLayoutImpressionListener(cardView, data, this)
        cardView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    internal fun getCurrentDateTimeInPeru(): String {
        // java.time needs API 26; older devices use Calendar and SimpleDateFormat with the same
        // pattern and zone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val peruZoneId = ZoneId.of("America/Lima")
            ZonedDateTime.now(peruZoneId)
                .truncatedTo(ChronoUnit.MILLIS) // Trunca a milisegundos
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } else {
            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"))
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("America/Lima")
            sdf.format(calendar.time)
        }
    }

    /**
     * SHA-256 of the id and nanoTime, as 64 lowercase hex characters.
     */
    private fun generateUniqueId(productId: String): String {
        // Combina el productId con el tiempo actual para crear un identificador único
        val uniqueString = "$productId-${System.nanoTime()}"
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(uniqueString.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    private fun getUserId(preferences: IPreferenceHelper): String {
        if (preferences.isGuestUser) {
            var guestId = preferences.guestId
            // A guest id is created once and saved, so later events from the same guest share it.
            if (guestId.isEmpty()) {
                guestId = generateUniqueId("")
                preferences.guestId = guestId
            }
            return guestId
        } else {
            // A signed-in user whose token does not decode, or has no id, gets an empty user id.
            val user = decodeUserToken(preferences.user)
            if(user != null) {
                return user.id ?: ""
            } else {
                return ""
            }
        }
    }
}
