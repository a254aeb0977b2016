/*
 * Holds one SKU line of an order: SKU id, seller id and a mutable quantity kept as a string.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

data class SkuOrdertItem(
    val skuId: String,
    var quantity: String,
    val sellerId: String,
)
