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
        // The pattern uses XXX so that offsets such as "+00:00" parse. Locale.getDefault() is used
        // for the format, while the inputs use plain digits.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        // If parsing returns null, the current time is used, so the mock never holds a null date.
        return format.parse(dateString) ?: Date()
    }
    
    /**
     * Crea un OrderDetailNotification mock
     */
    fun createMockOrderDetailNotification(): OrderDetailNotification {
        // The estimated window runs from 10:00:00 to 11:00:59 UTC on the same day, one hour plus
        // 59 seconds. The channel is PICKUP_IN_STORE, unlike the other flow mocks.
        return OrderDetailNotification(
            orderId = "1568540514954-01",
            itemsOrderHeader = listOf(
                CartItem(
                    imageUrl = "https://wongfoodqawlschv6io.vteximg.com.br/arquivos/ids/155761-200-200/Cereza.png?v=638084892000330",
                    name = "Cerezas Dole x kg",
                    id = "8184",
                    quantity = 50.0f,
                    selectedQuantity = 50.0f,
                    productId = "534391",
                    price = 4.47f,
                    salePrice = 4.47f,
                    saleUnit = "kg",
                    saleUnitMin = 0.3f,
                    seller = "Cousine & Co",
                    availableQuantity = 1,
                    skuId = "wongfoodqawlschv6iowfqawlt104",
                    isOutOfStock = false,
                    url = "/cerezas-dole-x-kg-3976/p",
                    isSelected = false
                )
            ),
            totalProducts = 1,
            street = "Avenida Alfredo Benavides",
            neighborhood = "MIRAFLORES",
            addressType = "residential",
            deliveryEstimatedTimeInit = parseDate("2025-10-13T10:00:00+00:00"),
            deliveryEstimatedTimeEnd = parseDate("2025-10-13T11:00:59+00:00"),
            shippingEstimate = "10",
            latitude = "1555",
            deliveryChannel = DeliveryChannel.PICKUP_IN_STORE
        )
    }
}
