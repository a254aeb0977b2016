/*
 * Declares the Retrofit GET endpoint for the store list, with the versionBranch argument filling
 * the first path segment of the relative URL.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface StoresService {
    @GET("{versionBranch}/pe/metro/saleschannels/stores")
    fun getStores(@Path("versionBranch") versionBranch: String): Single<Response<List<StoreData>>>
}
