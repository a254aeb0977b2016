/*
 * Pairs an option id with a quantity for OptionGiftManager's quantity list.
 */
package com.norvilio.pe.wong.utils

data class OptionGiftQuantityProduct(
    val id: String,
    val quantity: Int
)
