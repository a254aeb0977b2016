/*
 * Non-null form of the order-edit flags, built by normalize(); each flag defaults to false.
 */
package com.norvilio.pe.wong.core.model

data class AvailableOptionsToEditOrderNormalized(
    val canEditProducts: Boolean = false,
    val canEditStoreOrAddress: Boolean = false,
    val canEditReceiver: Boolean = false,
    val canEditDeliveryWindow: Boolean = false,
    val canEditDeliveryOption: Boolean = false,
)
