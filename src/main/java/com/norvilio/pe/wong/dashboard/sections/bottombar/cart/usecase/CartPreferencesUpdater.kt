/*
 * Replaces two stored cart lists with the cart the server returned: one with quantity and
 * available stock per product, one with product, quantity, SKU and seller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase

import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList

import javax.inject.Inject

class CartPreferencesUpdater @Inject constructor(
    private val preferences: IPreferenceHelper
) {
    fun updatePreferences(cartResponse: CartResponse) {
        preferences.cartItemsQuantity = cartResponse.cartItems.map { item ->
            CartItemsQuantity(
                itemId = item.productId.toInt(),
                quantity = item.quantity,
                availableQuantity = item.availableQuantity ?: 0
            )
        }

        preferences.cartList = cartResponse.cartItems.map { item ->
            ProductList(item.productId, item.quantity, item.skuId, item.seller)
        }
    }
}
