/*
 * Holds the cart quantity rules for a product. It reads the current quantity from the cart items
 * stored in Preferences, checks whether that quantity may go up or down, and formats a quantity
 * with its unit for display.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.domain

import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData
import kotlin.math.min

class ProductQuantityManager(private val preferences: Preferences) {

    fun getCurrentQuantity(productId: Int): Int {
        val items = preferences.cartItemsQuantity
        val quantity = items.find { it.itemId == productId }
        // A product absent from the cart counts as 0, and only the first matching item is used.
        return quantity?.quantity ?: 0
    }

    fun canIncrement(product: Product, skuData: SkuData, currentQuantity: Int): Boolean {
        // A cart limit of 0 means stock is the only bound; otherwise the smaller of limit and
        // stock applies. Example: limit 3, stock 10 and quantity 3 gives false.
        return if (skuData.cartLimit == 0) {
            currentQuantity < product.availableQuantity
        } else {
            currentQuantity < min(skuData.cartLimit, product.availableQuantity)
        }
    }

    /**
     * "un" truncates, so 2.7 gives "2 un". "kg" uses two decimals with grouping and drops ".00",
     * so 2.0 gives "2 kg" and 1.5 gives "1.50 kg". An empty unit keeps two decimals, and any other
     * unit gives an empty string. String.format uses the default locale.
     */
    fun formatQuantity(measurementUnit: String, quantity: Float): String {
        val digits = when (measurementUnit) {
            "un" -> "${quantity.toInt()} $measurementUnit"
            "kg" -> String.format("%,.2f", quantity).replace(".00", "", false)
                .plus(" $measurementUnit").trim()
            "" -> String.format("%,.2f", quantity)
            else -> ""
        }
        return digits
    }

    fun canDecrement(currentQuantity: Int): Boolean {
        return currentQuantity > 0
    }
}
