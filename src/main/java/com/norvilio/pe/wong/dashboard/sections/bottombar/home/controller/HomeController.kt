/*
 * Passes home-screen requests straight through to HomeRepository, forwarding every argument
 * unchanged and returning the repository's result as is. It holds no state beyond the injected
 * repository. There are two call styles. The suspend functions must be called from a coroutine and
 * return the raw retrofit2.Response, so callers check the HTTP status before unwrapping the app's
 * Response envelope. The other functions hand back an RxJava Single that the caller subscribes to.
 * Any threading, retries or error mapping must happen in the caller or the repository, since none
 * is done here.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.model.PrimeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.CouponsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.NearStoreResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.SaveTokenResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannelsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository
import com.norvilio.pe.wong.dashboard.sections.search.model.HomeSection
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import com.norvilio.pe.wong.dashboard.sections.search.model.OrderFormResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.norvilio.pe.wong.registration.model.PackageResponse
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

class HomeController @Inject constructor(private val homeRepository: HomeRepository) {

    /**
     * versionBranch is passed through untouched; several calls below take the same value.
     */
    suspend fun getStores(versionBranch : String): retrofit2.Response<Response<SalesChannelsResponse>> =
        homeRepository.getStores(versionBranch)

    /**
     * offset and limit are not checked here, so negative or oversized values reach the repository
     * unchanged.
     */
    suspend fun getRecommendedProducts(offset : Int, limit : Int, productClusterId : String, salesChannel : String, filterFields : String):  retrofit2.Response<Response<ProductsResponse>> =
        homeRepository.getRecommendedProducts(offset, limit, productClusterId, salesChannel, filterFields)

    /**
     * Returns a Single instead of suspending, so callers use RxJava for this call.
     */
    fun saveAuthorizationToken(email : String, registrationToken : String, platform : String) : Single<Response<SaveTokenResponse>> =
        homeRepository.saveAuthorizationToken(email, registrationToken, platform)

    /**
     * The three identifiers are forwarded in the same order they are received.
     */
    suspend fun unsubscribeDevice(email : String, devideId : String, platform : String) : retrofit2.Response<Response<Any>> =
        homeRepository.unsubscribeDevice(email, devideId, platform)

    /**
     * The body is typed Any, so callers get no parsed payload, only the status and envelope.
     */
    suspend fun refreshOrderFormId(email : String) : retrofit2.Response<Response<Any>> =
        homeRepository.refreshOrderFormId(email)

    /**
     * Coordinates travel as strings and are not parsed or range-checked here.
     */
    suspend fun getNearLocals(latitudeGPS : String, longitudeGPS : String, versionBranch : String): retrofit2.Response<Response<NearStoreResponse>> =
        homeRepository.getNearLocals(latitudeGPS,longitudeGPS,versionBranch)

    /**
     * doctype is an Int code forwarded alongside documentId; its meaning is decided by the
     * repository.
     */
    fun getBonuspoints(doctype : Int, documentId : String, versionBranch : String): Single<Response<BonusPointsResponse>>  =
        homeRepository.getBonuspoints(doctype, documentId,versionBranch)

    fun getCoupons(dni : String, versionBranch : String): Single<Response<CouponsResponse>>  =
        homeRepository.getCoupons(dni, versionBranch)

    /**
     * The whole request object is forwarded, and the result is a list of SearchResult values.
     */
    fun multipleSearch(request: MultipleSearchRequest): Single<Response<List<SearchResult>>> =
        homeRepository.multipleSearch(request)

    /**
     * Coordinates are forwarded as strings together with eventID.
     */
    suspend fun getHomeSection(eventID : String, latitudeGPS : String, longitudeGPS : String) : retrofit2.Response<Response<HomeSection>> =
        homeRepository.getHomeSection(eventID, latitudeGPS, longitudeGPS)

    fun setPrime(request: PrimeRequest) : Single<Response<UpdateUserResponse>> =
        homeRepository.setPrime(request)

    fun updateOrderFormId(userId: String, layoutId: String) : Single<Response<OrderFormResponse>> =
        homeRepository.updateOrderFormId(userId, layoutId)

    suspend fun validateVersion(versionBranch : String) : retrofit2.Response<Response<PackageResponse>> =
        homeRepository.validateVersion(versionBranch)

    /**
     * The JsonObject body is sent as built by the caller, with no validation here.
     */
    fun updateStore (request : JsonObject) : Single<Response<UpdateUserResponse>> =
        homeRepository.updateStore(request)
}
