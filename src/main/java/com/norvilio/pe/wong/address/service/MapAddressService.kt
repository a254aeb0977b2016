/*
 * Suspend Retrofit call to a place text-search endpoint, returning the raw HTTP response so
 * callers can check its status.
 */
package com.norvilio.pe.wong.address.service

import com.norvilio.pe.wong.address.model.AddressMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MapAddressService {

    @GET("maps/api/place/textsearch/json")
    suspend fun searchAddressByMap(
        @Query("query") consulta: String,
        @Query("key") apiKey: String = ""
    ): Response<AddressMap>
}
