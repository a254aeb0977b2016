/*
 * Pairs a SKU id with the quantity available for it in a simulation.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class SimulationItem(
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("quantityAvailable")
    val quantityAvailable: Int
    )
