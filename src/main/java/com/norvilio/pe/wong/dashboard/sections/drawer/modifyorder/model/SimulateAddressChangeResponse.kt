package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import com.google.gson.annotations.SerializedName

//Respuesta de la simulacion de actualizacion del pedido
data class SimulateAddressChangeResponse(
    @SerializedName("internalCode") val internalCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: SimulateAddressChangePayload
)
