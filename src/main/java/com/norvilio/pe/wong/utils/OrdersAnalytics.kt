/*
 * Sends order-related interaction events to Firebase Analytics under a single event name, with the
 * category, action and free-text label as string parameters under Spanish keys. The enums fix the
 * allowed category and action values, whose Spanish texts are what gets logged.
 */
package com.norvilio.pe.wong.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object OrdersAnalytics {

    fun log(category: Category, action: Action, label: String) {
        val params = Bundle()
        params.putString("categoria", category.value)
        params.putString("accion", action.value)
        params.putString("etiqueta", label)

        // Every call logs the same event name, so reports have to split events by the categoria
        // and accion parameters.
        Firebase.analytics.logEvent("event_interactive", params)
    }

    enum class Category(val value: String) {
        OPTION_SELECTED("Opción seleccionada"),
        STATUS_CHANGED("Autogestión de pedidos")
    }

    enum class Action(val value: String) {
        CLICK("Click"),
        CANCEL_ORDER("Cancelar pedido"),
        RESCHEDULE_ORDER_FAILED("Error al reprogramar horario de entrega"),
        RESCHEDULE_ORDER_SUCCESS("Reprogramación de entrega exitosa"),
        CHANGE_RECEIVER_ORDER_FAILED("Error al cambiar destinatario"),
        CHANGE_RECEIVER_ORDER_SUCCESS("Cambio de destinatario exitoso"),
        MODIFY_ADDRESS("Modificar dirección"),
        MODIFY_RECEIVER("Modificar recibidor"),
        MODIFY_DELIVER_WINDOW("Modificar horario de entrega"),
    }
}
