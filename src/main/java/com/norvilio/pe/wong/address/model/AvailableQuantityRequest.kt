/*
 * Gson request body pairing a sales channel with the SKUs to check.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class AvailableQuantityRequest(
    @SerializedName("salesChannel") val salesChannel: String,
    @SerializedName("skuItems") val skuItems: List<String>
)
