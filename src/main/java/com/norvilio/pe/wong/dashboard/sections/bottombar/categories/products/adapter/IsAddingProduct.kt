/*
 * Pairs a product id with a mutable isAdding flag callers can toggle.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

data class IsAddingProduct(
    val productId: Int,
    var isAdding: Boolean
)
