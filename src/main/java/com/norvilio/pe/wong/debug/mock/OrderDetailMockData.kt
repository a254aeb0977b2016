/*
 * Provides the single order notification fixture that other debug flows reuse. Its delivery window
 * is built from fixed ISO 8601 strings through a private parser.
 */
package com.norvilio.pe.wong.debug.mock

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.DeliveryChannel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Mock data para OrderDetailNotification
 */
object OrderDetailMockData {
    
    /**
     * Parsea una fecha en formato ISO y devuelve un objeto Date
     */
    private fun parseDate(dateString: String): Date {
        // A new formatter is created on every call, because SimpleDateFormat keeps mutable parsing
        // state and is not safe to share across threads. The XXX pattern accepts offsets written
        // as +00:00.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        // If parse returns null, the current time is used instead. A string that does not match
        // the pattern makes DateFormat.parse throw ParseException rather than falling back.
        return format.parse(dateString) ?: Date()
    }
    
    /**
     * Crea un OrderDetailNotification mock
     */
    fun createMockOrderDetailNotification(): OrderDetailNotification {
        // itemsQuantity is 1 to match the one-element items list. The window end is 59 seconds
        // past one hour after its start.
        return OrderDetailNotification(
            proccessOrderId = "1568540514954-01",
            items = listOf(
                CartItem(
                    imageUrl = "https://wongfoodqawlschv6io.vteximg.com.br/arquivos/ids/155761-200-200/Cereza.png?v=638084892000330",
                    name = "Cerezas Dole x kg",
                    id = "8184",
                    quantity = 50,
                    productId = "534391",
                    price = 4.47f,
                    sellingPrice = 4.47f,
                    measurementUnit = "kg",
                    unitMultiplier = 0.3f,
                    seller = "Cousine & Co",
                    availableQuantity = 1,
                    skuId = "wongfoodqawlschv6iowfqawlt104",
                    detailUrl = "/cerezas-dole-x-kg-3976/p",
                    isSelected = false
                )
            ),
            itemsQuantity = 1,
            street = "Avenida Alfredo Benavides",
            neighborhood = "MIRAFLORES",
            addressType = "residential",
            startDateUtc = parseDate("2025-10-13T10:00:00+00:00"),
            endDateUtc = parseDate("2025-10-13T11:00:59+00:00"),
            price = "10",
            number = "1555",
            deliveryChannel = DeliveryChannel.PICKUP_IN_STORE
        )
    }
}
