/*
 * Tracks product-detail add-to-cart events for every product in the list. It sends only the amount
 * by which each requested quantity exceeds the quantity stored in preferences.cartItemsQuantity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase

import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import javax.inject.Inject

/**
 * UseCase responsable de trackear la adición de productos al carrito.
 */
class TrackAddProductsUseCase @Inject constructor(
    private val preferences: IPreferenceHelper
) {
    fun execute(products: List<Product>) {
        products.forEach { product ->
            val quantityDifference = calculateQuantityDifference(product)

            // With 4 requested and 1 stored, the event carries 3. If the stored quantities already
            // match the new ones, the difference is 0 and nothing is sent.
            if (quantityDifference > 0) {
                EventTrackingPersonalization.trackAddToCartUsingLineItemFromPDP(
                    productID = product.ean.orEmpty(),
                    productPrice = product.price,
                    quantity = quantityDifference
                )
            }
        }
    }

    private fun calculateQuantityDifference(product: Product): Int {
        val currentQuantityInCart = getCurrentItemCartQuantity(product.productId.toInt())
        return (product.currentQuantity ?: 0) - currentQuantityInCart
    }

    /**
     * Matches on itemId; the first match wins, and a missing item reads as 0.
     */
    private fun getCurrentItemCartQuantity(productId: Int): Int {
        return preferences.cartItemsQuantity
            .find { it.itemId == productId }
            ?.quantity ?: 0
    }
}
