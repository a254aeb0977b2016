/*
 * Works out cart quantities for a product from the stored cart items and the product's first SKU
 * only. getQuantityInfo combines the stored quantity, the stock-and-limit cap and the unit data
 * into a QuantityInfo. The other helpers check steps and scale or format amounts.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData

class QuantityManager(private val preferences: IPreferenceHelper) {

    fun getCurrentQuantity(productId: Int): Int {
        // Uses the first stored entry whose itemId matches and gives 0 when the product is not in
        // the cart.
        return preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity ?: 0
    }

    fun canIncrement(product: Product, currentQuantity: Int): Boolean {
        // A product without SKU data can never be incremented.
        val skuData = product.skuData.firstOrNull() ?: return false
        return canIncrementWithSku(product, skuData, currentQuantity)
    }

    fun canIncrementWithSku(product: Product, skuData: SkuData, currentQuantity: Int): Boolean {
        return currentQuantity < getMaxQuantity(product, skuData)
    }

    fun getMaxQuantity(product: Product): Int {
        val skuData = product.skuData.firstOrNull() ?: return 0
        return getMaxQuantity(product, skuData)
    }

    fun getMaxQuantity(product: Product, skuData: SkuData): Int {
        return when {
            // A cartLimit of 0 means no limit, so stock alone caps the quantity. Otherwise the
            // smaller of limit and stock applies, so limit 5 and stock 3 give 3, while limit 2 and
            // stock 3 give 2.
            skuData.cartLimit == 0 -> product.availableQuantity
            skuData.cartLimit > product.availableQuantity -> product.availableQuantity
            else -> skuData.cartLimit
        }
    }

    fun calculateQuantityWithMultiplier(quantity: Int, skuData: SkuData): Float {
        val quantityValue = quantity.toFloat()
        val multiplier = skuData.unitMultiplier
        // For example, 3 units with multiplier 0.5 give 1.5.
        return quantityValue * multiplier
    }

    fun formatQuantity(measurementUnit: String, quantity: Float): String {
        // For "un" the decimals are cut off. For "kg", 2.0 becomes "2 kg" and 1.5 becomes "1.50
        // kg". String.format uses the default locale for separators.
        return when (measurementUnit) {
            "un" -> quantity.toInt().toString()
            "kg" -> String.format("%,.2f", quantity).replace(".00", "").plus(" ").plus(measurementUnit).trim()
            else -> String.format("%,.2f", quantity)
        }
    }

    fun getQuantityInfo(product: Product): QuantityInfo {
        val currentQuantity = getCurrentQuantity(product.productId.toInt())
        val skuData = product.skuData.firstOrNull()
        // With no SKU the max is 0, so canIncrement is false.
        val maxQuantity = skuData?.let { getMaxQuantity(product, it) } ?: 0

        return QuantityInfo(
            current = currentQuantity,
            max = maxQuantity,
            canIncrement = currentQuantity < maxQuantity,
            canDecrement = currentQuantity > 0,
            measurementUnit = skuData?.measurementUnit ?: "un",
            unitMultiplier = skuData?.unitMultiplier ?: 1.0f
        )
    }

    fun canDecrement(currentQuantity: Float): Boolean {
        return currentQuantity > 0
    }
}
