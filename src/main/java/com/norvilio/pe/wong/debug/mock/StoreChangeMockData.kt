/*
 * Supplies fixture data for the store-change debug flow, in the same shape as the schedule-change
 * fixtures: a home-delivery order notification with no items and two days of delivery windows.
 * Each function builds fresh objects per call, with no shared state. The order price text and
 * every window price both equal 12.
 */
package com.norvilio.pe.wong.debug.mock

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.DeliveryChannel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import java.util.Date

/**
 * Mock data for STORE_CHANGE debug flow
 */
object StoreChangeMockData {

    /**
     * Creates a mock OrderDetailNotification for store change flow
     */
    fun createMockOrderDetailNotification(): OrderDetailNotification {
        // Both dates read the clock at call time, so start and end are equal or milliseconds apart
        // and differ on every call. The order id and street differ from the schedule-change
        // fixture, so the two flows can be told apart.
        return OrderDetailNotification(
            proccessOrderId = "DEBUG_ORDER_789",
            items = emptyList(), // Empty for debug flow
            itemsQuantity = 0,
            street = "Av. Principal 789",
            neighborhood = "SURCO",
            addressType = "OFICINA",
            startDateUtc = Date(), // Current time
            endDateUtc = Date(), // Current time
            price = "12.00", // String type according to OrderDetailNotification
            number = "789",
            deliveryChannel = DeliveryChannel.DELIVERY
        )
    }

    /**
     * Creates mock delivery list for store change flow
     * Contains available delivery time slots for store change
     */
    fun createMockDeliveryList(): List<AvailableDeliveryWindowDates> {
        // Two days with order 0 and 1, each holding two consecutive one-hour windows priced 12.0.
        // The second day's ids (745951, 745952) are lower than the first day's (746041, 746042),
        // so sorting by id would reverse the day order.
        return listOf(
            AvailableDeliveryWindowDates(
                date = "2025-09-14",
                deliveryWindows = listOf(
                    DeliveryWindow(
                        deliveryRangeId = "746041",
                        price = 12.0,
                        endDate = "2025-09-14T10:00:00+00:00",
                        startDate = "2025-09-14T09:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746042",
                        price = 12.0,
                        endDate = "2025-09-14T11:00:00+00:00",
                        startDate = "2025-09-14T10:00:00+00:00"
                    )
                ),
                order = 0
            ),
            AvailableDeliveryWindowDates(
                date = "2025-09-15",
                deliveryWindows = listOf(
                    DeliveryWindow(
                        deliveryRangeId = "745951",
                        price = 12.0,
                        endDate = "2025-09-15T16:00:00+00:00",
                        startDate = "2025-09-15T15:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745952",
                        price = 12.0,
                        endDate = "2025-09-15T17:00:00+00:00",
                        startDate = "2025-09-15T16:00:00+00:00"
                    )
                ),
                order = 1
            )
        )
    }
}
