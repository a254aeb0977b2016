package com.norvilio.pe.wong.firebase.service

import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Clase para registrar eventos de error de UI en Firebase Analytics
 */
class AnalyticsRegisterUIErrorEvent {
    /**
     * Uses a companion object, so callers log without creating an instance.
     */
    companion object {
        /**
         * Registra un evento de error de UI en Firebase Analytics
         */
        fun log(
            evento: Evento? = null,
            accion: Accion? = null,
            origen: Origen? = null,
            detalle: Detalle? = null,
            errorApi: String? = null,
            skus: String? = null,
            api: Api? = null,
            codigoHttp: CodigoHttp? = null,
            codigoHttpInterno: CodigoHttp? = null
        ) {
            // Registrar el evento en Firebase Analytics con los parámetros proporcionados
            Firebase.analytics.logEvent(
                "event_interactive_error",
                AnalyticsRegisterErrorData(
                    evento, accion, origen, skus, detalle, errorApi, api, codigoHttp, codigoHttpInterno
                ).params
            )
        }
    }
}
