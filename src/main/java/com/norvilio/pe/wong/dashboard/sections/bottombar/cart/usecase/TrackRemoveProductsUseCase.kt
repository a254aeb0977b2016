/*
 * Tracks remove-from-cart events for every product whose requested quantity is lower than the
 * quantity stored in preferences. It reports the size of that drop as a positive quantity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase

import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import javax.inject.Inject

/**
 * UseCase responsable de trackear la eliminación de productos del carrito
 */
class TrackRemoveProductsUseCase @Inject constructor(
    private val preferences: IPreferenceHelper
) {
    fun execute(products: List<Product>) {
        products.forEach { product ->
            val quantityDifference = calculateQuantityDifference(product)
            // No isFromCampaign filter or click-through is applied here. For example, 0 requested
            // with 2 stored sends quantity 2.
            if (quantityDifference < 0) {
                EventTrackingPersonalization.trackRemoveFromCartUsingLineItem(
                    productID = product.ean.orEmpty(),
                    productPrice = product.price,
                    quantity = -quantityDifference
                )
            }
        }
    }

    private fun calculateQuantityDifference(product: Product): Int {
        val currentQuantityInCart = getCurrentItemCartQuantity(product.productId.toInt())
        return (product.currentQuantity ?: 0) - currentQuantityInCart
    }

    /**
     * The first entry whose itemId matches wins, and an item that is not stored reads as 0.
     */
    private fun getCurrentItemCartQuantity(productId: Int): Int {
        return preferences.cartItemsQuantity
            .find { it.itemId == productId }
            ?.quantity ?: 0
    }
}
