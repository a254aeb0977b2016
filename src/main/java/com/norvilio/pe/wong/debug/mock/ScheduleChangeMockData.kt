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
        // Both estimated times are Date() at call time, so the window has about zero length and
        // shifts on each call. There are no items, so totalProducts must stay 0.
        return OrderDetailNotification(
            orderId = "DEBUG_ORDER_456",
            itemsOrderHeader = emptyList(), // Empty for debug flow
            totalProducts = 0,
            street = "Calle Principal 456",
            neighborhood = "MIRAFLORES",
            addressType = "CASA",
            deliveryEstimatedTimeInit = Date(), // Current time
            deliveryEstimatedTimeEnd = Date(), // Current time
            shippingEstimate = "7.50", // String type according to OrderDetailNotification
            latitude = "456",
            deliveryChannel = DeliveryChannel.DELIVERY
        )
    }

    /**
     * Creates mock delivery list for schedule change flow
     * Contains available delivery time slots
     */
    fun createMockDeliveryList(): List<AvailableDeliveryWindowDates> {
        // Two dates with index 0 and 1, matching their list position. Each slot has timeFormatted
        // one hour before date. The shipping estimate of 7.5 matches "7.50" in the order mock.
        return listOf(
            AvailableDeliveryWindowDates(
                date = "2025-09-12",
                hours = listOf(
                    DeliveryWindow(
                        id = "746011",
                        shippingEstimate = 7.5,
                        date = "2025-09-12T09:00:00+00:00",
                        timeFormatted = "2025-09-12T08:00:00+00:00"
                    ),
                    DeliveryWindow(
                        id = "746012",
                        shippingEstimate = 7.5,
                        date = "2025-09-12T10:00:00+00:00",
                        timeFormatted = "2025-09-12T09:00:00+00:00"
                    ),
                    DeliveryWindow(
                        id = "746013",
                        shippingEstimate = 7.5,
                        date = "2025-09-12T11:00:00+00:00",
                        timeFormatted = "2025-09-12T10:00:00+00:00"
                    )
                ),
                index = 0
            ),
            AvailableDeliveryWindowDates(
                date = "2025-09-13",
                hours = listOf(
                    DeliveryWindow(
                        id = "746026",
                        shippingEstimate = 7.5,
                        date = "2025-09-13T15:00:00+00:00",
                        timeFormatted = "2025-09-13T14:00:00+00:00"
                    ),
                    DeliveryWindow(
                        id = "746027",
                        shippingEstimate = 7.5,
                        date = "2025-09-13T16:00:00+00:00",
                        timeFormatted = "2025-09-13T15:00:00+00:00"
                    )
                ),
                index = 1
            )
        )
    }
}
