/*
 * One dedication message of a gift, with its slot position and quantity.
 */
package com.norvilio.pe.wong.utils

data class OptionGiftProduct(
    val id: String,
    val message: String,
    val position: Int,
    val isActive: Boolean,
    val quantity: Int
)
