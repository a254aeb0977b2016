/*
 * Pairs a seller with a flag that Gson reads from the JSON key haveSLA.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class LogisticSimulation(
    @SerializedName("seller")
    val seller: String,
    @SerializedName("haveSLA")
    val haveSla: Boolean
)
