/*
 * Turns the delivery channel string carried by an order into one of two enum constants, rejecting
 * anything else.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

enum class DeliveryChannel(val key: String) {
    PICKUP_IN_STORE("pickup-in-point"),
    DELIVERY("delivery");

    companion object {
        private val map = values().associateBy(DeliveryChannel::key)
        /**
         * Lowercases the input before lookup, so "DELIVERY" resolves, while any unmatched string
         * throws IllegalStateException through error.
         */
        fun fromValue(value: String) = map[value.lowercase()]
            ?: error("Unexpected Delivery Channel: $value for order")
    }
}
