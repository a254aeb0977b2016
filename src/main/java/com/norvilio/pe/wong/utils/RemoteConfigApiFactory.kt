/*
 * Builds the Retrofit service for remote config, reading the base URL from a string resource
 * through the application context.
 */
package com.norvilio.pe.wong.utils

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.MainApplication
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RemoteConfigApiFactory {

    /**
     * Builds a new Retrofit instance on every call, so keep the returned service to reuse it.
     */
    fun create(): RemoteConfigApiService {
        val retrofit = Retrofit.Builder()
            .baseUrl(MainApplication.applicationContext().getString(R.string.base_url_config)) // base URL obligatoria
            .addConverterFactory(ScalarsConverterFactory.create()) // para recibir JSON como String
            .build()

        return retrofit.create(RemoteConfigApiService::class.java)
    }
}
