/*
 * Builds the parameter Bundle for an error analytics event at construction time. The init block
 * copies each non-null argument under a fixed key, then adds fixed platform, environment and
 * version fields, and then adds customer and order data read from stored preferences. Callers read
 * params after construction and may add more keys with addParameter before logging it.
 */
package com.norvilio.pe.wong.firebase.service

import android.os.Bundle

import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.MainApplication
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences

/**
 * Clase para registrar datos de error en Firebase Analytics
 */
class AnalyticsRegisterErrorData(
    evento: Evento? = null,
    accion: Accion? = null,
    origen: Origen? = null,
    skus: String? = null,
    detalle: Detalle? = null,
    errorApi: String? = null,
    api: Api? = null,
    codigoHttp: CodigoHttp? = null,
    codigoHttpInterno: CodigoHttp? = null
) {
    // Bundle para almacenar los parámetros del evento
    val params: Bundle = Bundle()
    
    // Preferencias para obtener información del usuario
    val preferences: IPreferenceHelper = Preferences(MainApplication.applicationContext())

    /**
     * Every value is cut to its first 100 characters, so a 150-character description is stored as
     * its first 100 characters. A null argument leaves its key absent.
     */
    init {
        // Agregar los parámetros al bundle
        evento?.let { params.putString("evento", it.description.take(100)) }
        accion?.let { params.putString("accion", it.description.take(100)) }
        origen?.let { params.putString("origen", it.description.take(100)) }
        detalle?.let { params.putString("detalle", it.message.take(100)) }
        errorApi?.let { params.putString("error_api", it.take(100)) }
        skus?.let { params.putString("skus", it.take(100)) }
        api?.let { params.putString("api", it.value.take(100)) }
        codigoHttp?.let { params.putString("codigohttp", it.value.take(100)) }
        codigoHttpInterno?.let { params.putString("codigohttpinterno", it.value.take(100)) }

        // Agregar información adicional
        params.putString("so", "Android")
        params.putString("ambiente", "release")
        params.putString("appversion", "3.1.18")
        
        // Agregar información del usuario si está disponible
        if (preferences.user != "") {
            // A null user also passes the check above. In that case the safe calls yield null, and
            // both fields fall back to the text "null".
            val userToken = preferences.user?.decodeUserToken()
            // Only the part before the first @ is kept, and a value without @ is kept whole.
            val email = userToken?.email?.substringBefore("@")?.take(100) ?: "null"
            val orderId = userToken?.orderId?.take(100) ?: "null"
            
            params.putString("cliente", email)
            params.putString("orderid", orderId)
        }
    }
    
    /**
     * Método para agregar parámetros adicionales al bundle
     */
    fun addParameter(key: String, value: String) {
        // Bundle.putString replaces any existing value, so this call can overwrite keys set in
        // init.
        params.putString(key, value)
    }
}
