package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import com.google.gson.annotations.SerializedName

//Datos simulacion actualiacion de pedido
data class SimulateAddressChangePayload(
    @SerializedName("courierId") val courierId: String,
    @SerializedName("store") val store: String,
    @SerializedName("sellerId") val sellerId: String,
    @SerializedName("message") val message: String,
    @SerializedName("locationId") val locationId: String? // puede ser null
)
