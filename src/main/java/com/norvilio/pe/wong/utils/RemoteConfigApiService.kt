/*
 * Fetches the config file as a raw String through a suspending GET.
 */
package com.norvilio.pe.wong.utils

import retrofit2.http.GET

interface RemoteConfigApiService{

    @GET("files/PE-CencoConfig.json")
    suspend fun getConfigJson(): String
}
