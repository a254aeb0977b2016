/*
 * Supplies fixture data for the schedule-change debug flow: an order notification for home
 * delivery with no items, plus two days of delivery windows. Both functions build new objects on
 * each call and share no state, so they can be called in any order. The order price string and
 * every window price hold the same amount, 7.5. A screen comparing the current fee with the
 * offered ones therefore sees no difference.
 */
package com.norvilio.pe.wong.debug.mock

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.DeliveryChannel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import java.util.Date

/**
 * Mock data for SCHEDULE_CHANGE debug flow
 */
object ScheduleChangeMockData {

    /**
     * Creates a mock OrderDetailNotification for schedule change flow
     */
    fun createMockOrderDetailNotification(): OrderDetailNotification {
        // Start and end are both read from the clock at call time. The delivery window is
        // therefore empty or a few milliseconds long, and it moves with each call. itemsQuantity
        // is 0 to agree with the empty items list.
        return OrderDetailNotification(
            proccessOrderId = "DEBUG_ORDER_456",
            items = emptyList(), // Empty for debug flow
            itemsQuantity = 0,
            street = "Calle Principal 456",
            neighborhood = "MIRAFLORES",
            addressType = "CASA",
            startDateUtc = Date(), // Current time
            endDateUtc = Date(), // Current time
            price = "7.50", // String type according to OrderDetailNotification
            number = "456",
            deliveryChannel = DeliveryChannel.DELIVERY
        )
    }

    /**
     * Creates mock delivery list for schedule change flow
     * Contains available delivery time slots
     */
    fun createMockDeliveryList(): List<AvailableDeliveryWindowDates> {
        // The first day holds three back-to-back one-hour windows and the second day two, each
        // priced 7.5. Ids are unique within the list but not consecutive across days: 746011 to
        // 746013, then 746026 and 746027. order is 0 then 1, matching list position.
        return listOf(
            AvailableDeliveryWindowDates(
                date = "2025-09-12",
                deliveryWindows = listOf(
                    DeliveryWindow(
                        deliveryRangeId = "746011",
                        price = 7.5,
                        endDate = "2025-09-12T09:00:00+00:00",
                        startDate = "2025-09-12T08:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746012",
                        price = 7.5,
                        endDate = "2025-09-12T10:00:00+00:00",
                        startDate = "2025-09-12T09:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746013",
                        price = 7.5,
                        endDate = "2025-09-12T11:00:00+00:00",
                        startDate = "2025-09-12T10:00:00+00:00"
                    )
                ),
                order = 0
            ),
            AvailableDeliveryWindowDates(
                date = "2025-09-13",
                deliveryWindows = listOf(
                    DeliveryWindow(
                        deliveryRangeId = "746026",
                        price = 7.5,
                        endDate = "2025-09-13T15:00:00+00:00",
                        startDate = "2025-09-13T14:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746027",
                        price = 7.5,
                        endDate = "2025-09-13T16:00:00+00:00",
                        startDate = "2025-09-13T15:00:00+00:00"
                    )
                ),
                order = 1
            )
        )
    }
}
