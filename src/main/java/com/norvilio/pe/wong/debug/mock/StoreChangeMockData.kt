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
        // Both estimated times are Date() at call time, so the window has about zero length. There
        // are no items, so totalProducts stays 0. The shippingEstimate string "12.00" matches the
        // 12.0 used in the slots.
        return OrderDetailNotification(
            orderId = "DEBUG_ORDER_789",
            itemsOrderHeader = emptyList(), // Empty for debug flow
            totalProducts = 0,
            street = "Av. Principal 789",
            neighborhood = "SURCO",
            addressType = "OFICINA",
            deliveryEstimatedTimeInit = Date(), // Current time
            deliveryEstimatedTimeEnd = Date(), // Current time
            shippingEstimate = "12.00", // String type according to OrderDetailNotification
            latitude = "789",
            deliveryChannel = DeliveryChannel.DELIVERY
        )
    }

    /**
     * Creates mock delivery list for store change flow
     * Contains available delivery time slots for store change
     */
    fun createMockDeliveryList(): List<AvailableDeliveryWindowDates> {
        // Two dates with index 0 and 1 in list order, each slot one hour long with timeFormatted
        // before date. The slots for the second date use ids below those of the first date.
        return listOf(
            AvailableDeliveryWindowDates(
                date = "2025-09-14",
                hours = listOf(
                    DeliveryWindow(
                        id = "746041",
                        shippingEstimate = 12.0,
                        date = "2025-09-14T10:00:00+00:00",
                        timeFormatted = "2025-09-14T09:00:00+00:00"
                    ),
                    DeliveryWindow(
                        id = "746042",
                        shippingEstimate = 12.0,
                        date = "2025-09-14T11:00:00+00:00",
                        timeFormatted = "2025-09-14T10:00:00+00:00"
                    )
                ),
                index = 0
            ),
            AvailableDeliveryWindowDates(
                date = "2025-09-15",
                hours = listOf(
                    DeliveryWindow(
                        id = "745951",
                        shippingEstimate = 12.0,
                        date = "2025-09-15T16:00:00+00:00",
                        timeFormatted = "2025-09-15T15:00:00+00:00"
                    ),
                    DeliveryWindow(
                        id = "745952",
                        shippingEstimate = 12.0,
                        date = "2025-09-15T17:00:00+00:00",
                        timeFormatted = "2025-09-15T16:00:00+00:00"
                    )
                ),
                index = 1
            )
        )
    }
}
