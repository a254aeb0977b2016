/*
 * Pairs a cart item id with a mutable quantity and available quantity, defaulting zero.
 */
package com.norvilio.pe.wong.core.session

data class CartItemsQuantity(
    val itemId: Int,
    var quantity: Int,
    var availableQuantity: Int = 0
)
