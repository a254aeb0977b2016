/*
 * Gson-mapped flags for which parts of an order may be edited. A key absent from the JSON leaves
 * its field null, which normalize() turns into false.
 */
package com.norvilio.pe.wong.core.model

import com.google.gson.annotations.SerializedName

data class AvailableOptionsToEditOrder(
    @SerializedName("canEditProducts")
    val canEditProducts: Boolean?,
    @SerializedName("canEditStoreOrAddress")
    val canEditStoreOrAddress: Boolean?,
    @SerializedName("canEditReceiver")
    val canEditReceiver: Boolean?,
    @SerializedName("canEditDeliveryWindow")
    val canEditDeliveryWindow: Boolean?,
    @SerializedName("canEditDeliveryOption")
    val canEditDeliveryOption: Boolean?,
)
