/*
 * Lets callers load stores by handing the version branch to StoresRepository unchanged. It returns
 * the repository's Single of a Response that wraps the store list.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository.StoresRepository

import io.reactivex.Single

import javax.inject.Inject

class StoresController @Inject constructor(
    private val storesRepository: StoresRepository
) {
    fun getStores(versionBranch: String): Single<Response<List<StoreData>>> {
        return storesRepository.getStores(versionBranch)
    }
}
