/*
 * Declares the home screen's Retrofit endpoints for version, layout, stores, coupons, rewards,
 * search, user data and notification tokens. Suspend methods return retrofit2.Response around the
 * core Response, so callers can read the HTTP status. The other methods return an RxJava Single,
 * which emits once or fails. Paths that begin with versionBranch take the API version from the
 * caller, while the rest are fixed to v2.
 */
package com.norvilio.pe.wong.dashboard.service

import com.norvilio.pe.wong.core.service.Response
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
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.norvilio.pe.wong.registration.model.PackageResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {

    /**
     * Being a suspend call returning Response, an HTTP error status comes back as an unsuccessful
     * Response rather than as a thrown exception.
     */
    @GET("{versionBranch}/pe/metro/checkVersion")
    suspend fun validateVersion(@Path("versionBranch") versionBranch: String): retrofit2.Response<Response<PackageResponse>>

    /**
     * A GET call: userId and layoutId are sent as query parameters, and the Single emits the order
     * form response once.
     */
    @GET("v2/pe/metro/users/orderFormId")
    fun updateOrderFormId(
        @Query("userId") userId: String,
        @Query("layoutId") layoutId: String
    ): Single<Response<OrderFormResponse>>

    /**
     * The coordinates are strings, so the caller decides their formatting before they are sent as
     * query values.
     */
    @GET("v2/pe/metro/users/layout/{id_evento}")
    suspend fun getHomeSections(
        @Path("id_evento") id: String, @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): retrofit2.Response<Response<HomeSection>>

    /**
     * Sends several searches in one POST body and gets back a list of search results.
     */
    @POST("v2/pe/metro/products/multipleSearch")
    fun multipleSearch(@Body body: MultipleSearchRequest): Single<Response<List<SearchResult>>>

    /**
     * Takes a free-form JsonObject, so whatever fields the caller puts in it are sent; setPrime
     * uses the same path with a typed body.
     */
    @PUT("v2/pe/metro/users/update")
    fun userUpdate(@Body body: JsonObject): Single<Response<UpdateUserResponse>>

    /**
     * Coupons are looked up by the dni query value under the caller's version branch.
     */
    @GET("{versionBranch}/pe/metro/coupons")
    fun getCoupons(@Path("versionBranch") versionBranch: String, @Query("dni") dni: String): Single<Response<CouponsResponse>>

    /**
     * doctype is an Int while documentId is a String; both are sent as query parameters.
     */
    @GET("{versionBranch}/pe/metro/rewards")
    fun getBonuspoints(
        @Path("versionBranch") versionBranch: String,
        @Query("doctype") doctype: Int,
        @Query("documentId") documentId: String
    ): Single<Response<BonusPointsResponse>>


    /**
     * The GPS coordinates go as strings under the query names latitudeGPS and longitudeGPS.
     */
    @GET("{versionBranch}/pe/metro/saleschannels/nearestStore")
    suspend fun getNearLocals(
        @Path("versionBranch") versionBranch: String,
        @Query("latitudeGPS") latitudeGPS: String,
        @Query("longitudeGPS") longitudeGPS: String
    ): retrofit2.Response<Response<NearStoreResponse>>

    /**
     * Only the version branch is sent, with no location or filter.
     */
    @GET("{versionBranch}/pe/metro/saleschannels/saleschannelsST")
    suspend fun getStores(
        @Path("versionBranch") versionBranch: String
    ): retrofit2.Response<Response<SalesChannelsResponse>>

    /**
     * Same PUT path as userUpdate, but the body is typed to PrimeRequest; both return
     * UpdateUserResponse.
     */
    @PUT("v2/pe/metro/users/update")
    fun setPrime(@Body body: PrimeRequest): Single<Response<UpdateUserResponse>>

    /**
     * All five values are required query parameters; the Kotlin name filterField is sent as
     * filter.
     */
    @GET("v2/pe/metro/products/byDeals")
    suspend fun getRecommendedProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("productClusterId") productClusterId: String,
        @Query("salesChannel") salesChannel: String,
        @Query("filter") filterField: String
    ): retrofit2.Response<Response<ProductsResponse>>

    @POST("v2/pe/metro/notifications/saveAuthorizationToken")
    fun saveAuthorizationToken(
        @Body saveTokenRequest: SaveTokenRequest
    ): Single<Response<SaveTokenResponse>>

    /**
     * The Kotlin parameter is named id but fills the email path segment; the body is typed Any, so
     * no specific shape is read from it.
     */
    @DELETE("v2/pe/metro/users/orderFormId/{email}")
    suspend fun refreshOrderFormId(
        @Path("email") id: String
    ): retrofit2.Response<Response<Any>>

    @HTTP(method = "DELETE", path = "v2/pe/metro/notifications/order/unsubscribe", hasBody = true)
    suspend fun unsubscribeDevice(@Body request: UnsubscribeTokenRequest): retrofit2.Response<Response<Any>>
}
