/*
 * Pairs an order id with a status string that can be changed in place.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

data class OrderTmpStatus(
    val orderId: String,
    var status: String
)
