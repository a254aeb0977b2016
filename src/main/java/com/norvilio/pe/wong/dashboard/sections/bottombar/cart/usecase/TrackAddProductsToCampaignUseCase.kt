/*
 * Reports campaign add-to-cart events. It first records a click-through for the campaign. Then,
 * for each product flagged isFromCampaign, it compares the requested quantity with the quantity
 * stored in preferences and tracks only the increase under Utils.nameCampaignCart.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase

import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.Utils
import com.melvalor.android.Campaign
import javax.inject.Inject

/**
 * UseCase responsable de trackear la adición de productos de campaña
 */
class TrackAddProductsToCampaignUseCase @Inject constructor(
    private val preferences: IPreferenceHelper
) {
    fun execute(products: List<Product>, campaign: Campaign) {
        // The click-through is tracked on every call, even when the list is empty or holds no
        // campaign products.
        EventTrackingPersonalization.trackClickThroughtCampaing(campaign)

        products
            .filter { it.isFromCampaign }
            .forEach { product ->
                val quantityDifference = calculateQuantityDifference(product)
                // Only growth is tracked: 5 requested with 3 stored gives 2, while decreases and
                // unchanged lines send nothing.
                if (quantityDifference > 0) {
                    EventTrackingPersonalization.trackAddToCartCampaignUsingLineItem(
                        productID = product.ean.orEmpty(),
                        productPrice = product.price,
                        quantity = quantityDifference,
                        nameCampaign = Utils.nameCampaignCart
                    )
                }
            }
    }

    /**
     * A null currentQuantity counts as 0, and a product absent from the stored list counts as 0 in
     * the cart, so a new product with quantity 2 yields 2.
     */
    private fun calculateQuantityDifference(product: Product): Int {
        val currentQuantityInCart = getCurrentItemCartQuantity(product.productId.toInt())
        return (product.currentQuantity ?: 0) - currentQuantityInCart
    }

    private fun getCurrentItemCartQuantity(productId: Int): Int {
        return preferences.cartItemsQuantity
            .find { it.itemId == productId }
            ?.quantity ?: 0
    }
}
