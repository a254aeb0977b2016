/*
 * Holds a shipping simulation result: its sales channel, messages, per-SKU availability and
 * logistic simulations.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

/**
 * The lists are non-null in Kotlin, yet Gson can leave one null if its key is absent.
 */
data class ShippingSimulationResponse(
        @SerializedName("salesChannel")
        val salesChannel: String,
        @SerializedName("messages")
        val messages: List<Messages>,
        @SerializedName("simulationItems")
        val simulationItems: List<SimulationItem>,
        @SerializedName("logisticSimulations")
        val logisticSimulations: List<LogisticSimulation>
)
