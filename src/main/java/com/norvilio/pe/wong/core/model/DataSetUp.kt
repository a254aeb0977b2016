package com.norvilio.pe.wong.core.model

/**
 * Null receiver or null flag both become false; only an explicit true enables an edit.
 */
fun AvailableOptionsToEditOrder?.normalize(): AvailableOptionsToEditOrderNormalized {
    return AvailableOptionsToEditOrderNormalized(
        canEditProducts = this?.canEditProducts == true,
        canEditStoreOrAddress = this?.canEditStoreOrAddress == true,
        canEditReceiver = this?.canEditReceiver == true,
        canEditDeliveryWindow = this?.canEditDeliveryWindow == true,
        canEditDeliveryOption = this?.canEditDeliveryOption == true
    )
}
