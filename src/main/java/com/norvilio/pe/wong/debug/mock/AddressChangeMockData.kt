/*
 * Supplies fixed fixture objects for the address-change debug flow: an order notification, two
 * days of delivery windows and a delivery address. Each function builds its result anew on every
 * call from constant values, and no state is shared, so the calls may come in any order. The order
 * notification is taken from OrderDetailMockData rather than built here. Only the window list and
 * the address are specific to this object.
 */
package com.norvilio.pe.wong.debug.mock

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification

/**
 * Mock data para flujo de cambio de dirección (ADDRESS_CHANGE)
 */
object AddressChangeMockData {

    /**
     * Crea un OrderDetailNotification mock para el flujo de cambio de dirección
     */
    fun createMockOrderDetailNotification(): OrderDetailNotification {
        // Delegates rather than building its own order, so any change to the shared fixture in
        // OrderDetailMockData also changes what this flow shows. That includes its PICKUP_IN_STORE
        // delivery channel and its single cart item.
        return OrderDetailMockData.createMockOrderDetailNotification()
    }

    /**
     * Crea una lista de fechas y horarios de entrega disponibles
     */
    fun createMockDeliveryList(): List<AvailableDeliveryWindowDates> {
        // Returns two days, listed with order 0 and then order 1. Each window spans exactly one
        // hour and starts where the previous one ends: the first day has five back-to-back windows
        // and the second day eight, for thirteen in total. Range ids run consecutively across both
        // days from 745991 to 746003, so each id is unique within the list. Every window carries
        // the same price of 9.9. Timestamps stay as ISO 8601 text with an explicit +00:00 offset
        // and are not parsed here.
        return listOf(
            AvailableDeliveryWindowDates(
                date = "2025-09-10",
                order = 0,
                deliveryWindows = listOf(
                    DeliveryWindow(
                        deliveryRangeId = "745991",
                        endDate = "2025-09-10T19:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-10T18:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745992",
                        endDate = "2025-09-10T20:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-10T19:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745993",
                        endDate = "2025-09-10T21:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-10T20:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745994",
                        endDate = "2025-09-10T22:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-10T21:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745995",
                        endDate = "2025-09-10T23:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-10T22:00:00+00:00"
                    )
                )
            ),
            AvailableDeliveryWindowDates(
                date = "2025-09-11",
                order = 1,
                deliveryWindows = listOf(
                    DeliveryWindow(
                        deliveryRangeId = "745996",
                        endDate = "2025-09-11T09:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T08:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745997",
                        endDate = "2025-09-11T10:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T09:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745998",
                        endDate = "2025-09-11T11:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T10:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "745999",
                        endDate = "2025-09-11T12:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T11:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746000",
                        endDate = "2025-09-11T13:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T12:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746001",
                        endDate = "2025-09-11T14:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T13:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746002",
                        endDate = "2025-09-11T15:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T14:00:00+00:00"
                    ),
                    DeliveryWindow(
                        deliveryRangeId = "746003",
                        endDate = "2025-09-11T16:00:00+00:00",
                        price = 9.9,
                        startDate = "2025-09-11T15:00:00+00:00"
                    )
                )
            )
        )
    }

    /**
     * Dirección de la tienda para el flujo de cambio de dirección
     */
    fun createMockAddress(): Address {
        // Builds one address with every text field filled. Coordinates are given only inside
        // geoCoordinates, as decimal-degree strings. The separate latitude and longitude fields
        // are null, so code reading those fields finds no position for this address. The country
        // field uses a three-letter code.
        return Address(
            addressId = "3y8mkk992i30ds5",
            receiverName = "Carlos Mendoza Ruiz",
            postalCode = "150130",
            number = "100",
            street = "Los Geranios",
            city = "LIMA",
            state = "LIMA",
            neighborhood = "SAN BORJA",
            geoCoordinates = GeoCoordinates(
                latitude = "-12.1000000",
                longitude = "-77.0000000"
            ),
            latitude = null,
            longitude = null,
            country = "PER",
            complement = "32"
        )
    }
}
