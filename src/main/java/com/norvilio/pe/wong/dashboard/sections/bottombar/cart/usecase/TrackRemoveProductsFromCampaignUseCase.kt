/*
 * Reports campaign remove-from-cart events. After a campaign click-through is tracked, each
 * product flagged isFromCampaign whose requested quantity is below its stored cart quantity is
 * reported with the size of the drop.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase

import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.melvalor.android.Campaign
import javax.inject.Inject

/**
 * UseCase responsable de trackear la eliminación de productos de campaña
 */
class TrackRemoveProductsFromCampaignUseCase @Inject constructor(
    private val preferences: IPreferenceHelper
) {
    fun execute(products: List<Product>, campaign: Campaign) {
        EventTrackingPersonalization.trackClickThroughtCampaing(campaign)

        products
            .filter { it.isFromCampaign }
            .forEach { product ->
                val quantityDifference = calculateQuantityDifference(product)
                // A negative difference means fewer units than stored: 1 requested against 4
                // stored gives -3, which is sent as quantity 3.
                if (quantityDifference < 0) {
                    EventTrackingPersonalization.trackRemoveFromCartUsingLineItem(
                        productID = product.ean.orEmpty(),
                        productPrice = product.price,
                        quantity = -quantityDifference
                    )
                }
            }
    }

    /**
     * A null currentQuantity counts as 0, so a campaign product with 2 stored and no quantity
     * reports a removal of 2.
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
