package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import com.google.gson.annotations.SerializedName

//ENVIO PARA ACTUALIZAR EL PEDIDO
data class SimulateAddressChangeRequest(
    @SerializedName("deliveryChannel") val deliveryChannel: String,
    @SerializedName("geoCoordinates") val geoCoordinates: GeoCoordinates,
    @SerializedName("orderId") val orderId: String
)
