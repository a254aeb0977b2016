/*
 * Passes a store-list request and its version branch straight to StoresService and returns the
 * resulting Single unchanged, with no caching, mapping or error handling.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService
import io.reactivex.Single
import javax.inject.Inject

class StoresRepository @Inject constructor(private val storesService: StoresService) {
    fun getStores(versionBranch: String): Single<Response<List<StoreData>>> =
        storesService.getStores(versionBranch)
}
