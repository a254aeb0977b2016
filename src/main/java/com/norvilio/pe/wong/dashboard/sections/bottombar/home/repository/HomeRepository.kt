/*
 * Wraps HomeService for the home screen, forwarding each call and building the request object from
 * plain arguments for the token calls. Suspend functions return Retrofit's Response around the
 * app's own Response wrapper, so callers check the HTTP status and body themselves; the other
 * methods return RxJava Singles of the wrapper only. The repository holds no state, so calls can
 * run in any order, and it adds no caching, retries or error mapping of its own.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository

import com.norvilio.pe.wong.core.session.model.PrimeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.CouponsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.NearStoreResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.SaveTokenRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.SaveTokenResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.UnsubscribeTokenRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannelsResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.HomeSection
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import com.norvilio.pe.wong.dashboard.sections.search.model.OrderFormResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult
import com.norvilio.pe.wong.dashboard.service.HomeService
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.norvilio.pe.wong.registration.model.PackageResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class HomeRepository @Inject constructor(private val homeService: HomeService) {

    /**
     * Both retrofit2.Response and the app's core Response are named Response, so the app's type is
     * written fully qualified throughout; the outer Response is always Retrofit's.
     */
    suspend fun getStores(versionBranch:String): Response<com.norvilio.pe.wong.core.service.Response<SalesChannelsResponse>> {
        return homeService.getStores(versionBranch)
    }

    /**
     * Passes limit first and offset second, the reverse of this method's parameter order. Callers
     * give (offset, limit), while HomeService receives (limit, offset).
     */
    suspend fun getRecommendedProducts(
        offset: Int,
        limit: Int,
        productClusterId: String,
        salesChannel: String,
        filterFields: String,
    ): Response<com.norvilio.pe.wong.core.service.Response<ProductsResponse>> =
        homeService.getRecommendedProducts(limit, offset, productClusterId, salesChannel, filterFields)

    /**
     * Packs email, registration token and platform into one SaveTokenRequest body. It returns a
     * Single, so nothing is sent until it is subscribed.
     */
    fun saveAuthorizationToken(
        email: String,
        registrationToken: String,
        platform: String
    ): Single<com.norvilio.pe.wong.core.service.Response<SaveTokenResponse>> {
        return homeService.saveAuthorizationToken(SaveTokenRequest(email, registrationToken, platform))
    }

    /**
     * Builds an UnsubscribeTokenRequest from the same kinds of values used when saving the token,
     * with deviceId in the token's place. The payload type is Any, so callers get an untyped body.
     */
    suspend fun unsubscribeDevice(
        email: String,
        deviceId: String,
        platform: String
    ): Response<com.norvilio.pe.wong.core.service.Response<Any>> {
        return homeService.unsubscribeDevice(UnsubscribeTokenRequest(email, deviceId, platform))
    }

    /**
     * Takes only the email and is suspend, unlike updateOrderFormId below, which is Rx-based and
     * needs userId and layoutId.
     */
    suspend fun refreshOrderFormId(email: String): Response<com.norvilio.pe.wong.core.service.Response<Any>> {
        return homeService.refreshOrderFormId(email)
    }

    suspend fun getNearLocals(
        latitudeGPS: String,
        longitudeGPS: String,
        versionBranch: String
    ): Response<com.norvilio.pe.wong.core.service.Response<NearStoreResponse>> {
        // Reorders the arguments: versionBranch goes first to HomeService, then latitude and
        // longitude, which stay strings exactly as given.
        return homeService.getNearLocals(versionBranch,latitudeGPS, longitudeGPS)
    }

    fun getBonuspoints(
        doctype: Int,
        documentId: String,
        versionBranch: String
    ): Single<com.norvilio.pe.wong.core.service.Response<BonusPointsResponse>> {
        // versionBranch is moved to the front here and in getCoupons as well; doctype stays an Int
        // and is passed alongside the document id.
        return homeService.getBonuspoints(versionBranch,doctype, documentId)
    }

    fun getCoupons(
        dni: String,
        versionBranch: String
    ): Single<com.norvilio.pe.wong.core.service.Response<CouponsResponse>> {
        return homeService.getCoupons(versionBranch,dni)
    }

    fun multipleSearch(request: MultipleSearchRequest): Single<com.norvilio.pe.wong.core.service.Response<List<SearchResult>>> {
        return homeService.multipleSearch(request)
    }

    suspend fun getHomeSection(eventID: String, latitudeGPS: String, longitudeGPS: String): Response<com.norvilio.pe.wong.core.service.Response<HomeSection>> {
        // eventID, latitude and longitude go through unchanged and in the same order, to the
        // service method named getHomeSections.
        return homeService.getHomeSections(eventID, latitudeGPS, longitudeGPS)
    }

    fun setPrime(request: PrimeRequest): Single<com.norvilio.pe.wong.core.service.Response<UpdateUserResponse>> {
        return homeService.setPrime(request)
    }

    fun updateOrderFormId(
        userId: String,
        layoutId: String
    ): Single<com.norvilio.pe.wong.core.service.Response<OrderFormResponse>> {
        return homeService.updateOrderFormId(userId, layoutId)
    }

    suspend fun validateVersion(versionBranch:String): Response<com.norvilio.pe.wong.core.service.Response<PackageResponse>> {
        return homeService.validateVersion(versionBranch)
    }

    fun updateStore(request: JsonObject): Single<com.norvilio.pe.wong.core.service.Response<UpdateUserResponse>> {
        // Forwards the JsonObject to HomeService.userUpdate without adding any fields, so the
        // caller must build the whole update body.
        return homeService.userUpdate(request)
    }
}
