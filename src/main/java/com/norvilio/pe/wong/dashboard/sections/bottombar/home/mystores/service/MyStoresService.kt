/*
 * Declares a Retrofit API for the store screen. Each method maps one HTTP call to an RxJava Single
 * that emits the parsed body in the app's Response wrapper, or emits an error when the call fails.
 * The store list, cart fetch, availability check, item removal and user update are independent
 * calls, and none is sent until its Single is subscribed.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service

import com.norvilio.pe.wong.address.model.AvailableQuantityRequest
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannelsResponse
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyStoresService {

    /**
     * versionBranch fills the first path segment, so the caller picks the version prefix; the
     * other endpoints here hard-code v2.
     */
    @GET("{versionBranch}/pe/metro/saleschannels/saleschannelsST")
    fun getStores(@Path(value = "versionBranch") versionBranch: String): Single<Response<SalesChannelsResponse>>

    @GET("v2/pe/metro/shoppingcarts/fetchCartV2")
    fun fetchCart(
        @Header("orderId") email: String,
        @Query("salesChannel") salesChannel: String,
        @Query("platform") platform: String = "android",
        @Header("isPrime") isPrime: Boolean,
        @Query("appVersion") appVersion: String = "1128"
    ):
            Single<Response<CartResponse>>

    @PUT("v2/pe/metro/users/update")
    fun userUpdate(@Body user: JsonObject): Single<Response<UpdateUserResponse>>

    @HTTP(method = "DELETE", path = "v2/pe/metro/shoppingcarts/removeItemV3", hasBody = true)
    fun removeProductToCart(
        @Body cart: AddProductsRequest,
        @Query("requestSource") requestSource: String
    ):
            Single<Response<CartResponse>>

    /**
     * Its response is the one DialogProductNotAvailable reads skusNotAvailables from.
     */
    @POST("v2/pe/metro/products/availabilityAtSpecificSalesChannel")
    fun availableQuantity(@Body availableQuantityRequest: AvailableQuantityRequest):
            Single<Response<AvailableQuantityResponse>>

}
