package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

//MODELO MODIFICAR ORDEN
data class UpdateReceiverRequest(
    val orderId: String,
    val receiver: ReceiverData
)
