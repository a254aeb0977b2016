/*
 * Keeps a record of clicked promotional products in preferences and uses it to build a purchase
 * event for items that were clicked before. The record is one JSON map from product id to click
 * data, stored in `preferences.clickedProducts`. `saveClickedProduct` and
 * `clearOldClickedProducts` each read it through `getClickedProducts`, change it and write the
 * whole map back. `buildPurchaseEvent` takes that map as a parameter and matches it against cart
 * items by product id.
 */
package com.norvilio.pe.wong.utils

import android.os.Build
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductClickData
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PurchaseEvent
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PurchaseItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Guarda los productos patrocinados clickeados y construye el evento de compra
 * con los productos comprados que fueron clickeados antes.
 */
object SponsoredProductsHelper {

    /**
     * A single Gson instance serializes and parses every stored map.
     */
    private val gson = Gson()
    /**
     * Default age limit, in days, used by `clearOldClickedProducts`.
     */
    private const val DAYS_TO_KEEP_CLICKS = 30

    /**
     * Guarda un producto clickeado
     */
    fun saveClickedProduct(preferences: IPreferenceHelper, product: Product) {
        // Products without promotional data are never recorded.
        if (product.promotionalProduct == null) return
        
        val clickedProducts = getClickedProducts(preferences).toMutableMap()
        
        val clickData = ProductClickData(
            productId = product.productId,
            skuId = product.skuId,
            unitPrice = product.price,
            quantity = 1, // Valor por defecto
            resolvedBidId = product.promotionalProduct?.resolvedBidId ?: "",
            clickTimestamp = System.currentTimeMillis(),
            categoryId = product.categoriesIds
        )
        
        // Entries are keyed by productId, so clicking the same product again replaces its earlier
        // entry and refreshes its timestamp.
        clickedProducts[product.productId] = clickData
        
        // The whole map is written back as one JSON string, replacing the previous value.
        val jsonString = gson.toJson(clickedProducts)
        preferences.clickedProducts = jsonString
    }

    /**
     * Obtiene todos los productos clickeados guardados
     */
    fun getClickedProducts(preferences: IPreferenceHelper): Map<String, ProductClickData> {
        // Any failure while reading or parsing gives an empty map, so a corrupt stored value
        // counts as no clicks and is replaced on the next save.
        return try {
            val jsonString = preferences.clickedProducts
            if (jsonString.isNullOrEmpty()) {
                emptyMap()
            } else {
                // The TypeToken keeps the generic type, so Gson builds ProductClickData values
                // rather than plain maps.
                val type = object : TypeToken<Map<String, ProductClickData>>() {}.type
                // A JSON literal null parses to null and falls back to an empty map.
                gson.fromJson(jsonString, type) ?: emptyMap()
            }
        } catch (_: Exception) {
            emptyMap()
        }
    }

    /**
     * Limpia todos los productos clickeados
     */
    fun clearClickedProducts(preferences: IPreferenceHelper) {
        preferences.clearClickedProducts()
    }

    /**
     * Limpia productos clickeados más viejos de X días
     */
    fun clearOldClickedProducts(preferences: IPreferenceHelper, daysToKeep: Int = DAYS_TO_KEEP_CLICKS) {
        val clickedProducts = getClickedProducts(preferences).toMutableMap()
        // With the default 30 days, 30*24*60*60 = 2,592,000, times 1000L gives 2,592,000,000 ms
        // before now.
        val cutoffTime = System.currentTimeMillis() - (daysToKeep * 24 * 60 * 60 * 1000L)
        
        val filteredProducts = clickedProducts.filterValues { 
            it.clickTimestamp >= cutoffTime 
        }
        
        // Filtering only removes entries, so a size change means something expired; the preference
        // is rewritten only then.
        if (filteredProducts.size != clickedProducts.size) {
            val jsonString = gson.toJson(filteredProducts)
            preferences.clickedProducts = jsonString
        }
    }

    /**
     * Construye el evento de compra basado en los productos comprados y los productos clickeados
     */
    fun buildPurchaseEvent(
        orderId: String,
        purchasedItems: List<CartItem>,
        clickedProducts: Map<String, ProductClickData>,
        userId: String
    ): PromotionalEvents? {
        // Cart items are kept only when their productId is in the click map. Price and quantity
        // come from the cart, not the click. For example, cart items A, B and C with only B
        // clicked give one PurchaseItem for B.
        val matchingItems = purchasedItems.mapNotNull { cartItem ->
            clickedProducts[cartItem.productId]?.let {
                PurchaseItem(
                    productId = cartItem.productId,
                    unitPrice = cartItem.price,
                    quantity = cartItem.quantity
                )
            }
        }
        // No event is produced when no purchased item was clicked.
        if (matchingItems.isEmpty()) return null

        val purchaseEvent = PurchaseEvent(
                id = orderId,
                items = matchingItems,
                occurredAt = getCurrentDateTimeInPeru(),
                opaqueUserId = userId
        )

        // Each event carries exactly one purchase, for this order.
        return PromotionalEvents(purchases = listOf(purchaseEvent))
    }

    /**
     * Obtiene la fecha y hora actual en Lima en formato ISO 8601
     */
    private fun getCurrentDateTimeInPeru(): String {
        // java.time needs API 26. Truncating to milliseconds limits the fraction to at most three
        // digits, and the ISO formatter adds Lima's offset, such as -05:00.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Preferido en API 26+ (java.time)
            ZonedDateTime
                .now(ZoneId.of("America/Lima"))
                .truncatedTo(ChronoUnit.MILLIS)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } else {
            // Fallback para API < 26
            val tz: TimeZone = TimeZone.getTimeZone("America/Lima")
            val cal = Calendar.getInstance(tz)
            // SSS always prints three millisecond digits and XXX prints the offset as -05:00.
            // Locale.US keeps the digits in ASCII.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            // The formatter needs the zone too, because cal.time is a Date instant and would
            // otherwise be printed in the device's default zone.
            sdf.timeZone = tz
            sdf.format(cal.time) // milisegundos ya están truncados
        }
    }



}
