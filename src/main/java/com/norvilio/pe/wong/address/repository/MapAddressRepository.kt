/*
 * Forwards a free-text map search to the injected MapAddressService and returns its Retrofit
 * Response unchanged, leaving status and body checks to callers.
 */
package com.norvilio.pe.wong.address.repository

import com.norvilio.pe.wong.address.model.AddressMap
import com.norvilio.pe.wong.address.service.MapAddressService

import javax.inject.Inject

import retrofit2.Response

class MapAddressRepository @Inject constructor(private val mapAddressService: MapAddressService){
    suspend fun searchAddressByMap(query: String): Response<AddressMap> {
        return mapAddressService.searchAddressByMap(query)
    }
}
