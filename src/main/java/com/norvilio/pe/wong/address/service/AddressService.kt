/*
 * Declares the Retrofit endpoints that address-related screens use: fetching and removing cart
 * items, looking up departments and stores, and creating, updating, deleting and listing
 * addresses. It also covers selecting the checkout address, checking stock, saving the default
 * address and simulating shipping. All calls but getAllAddress return an RxJava Single wrapping
 * the app's Response envelope, so no request is made until it is subscribed; getAllAddress is a
 * suspend function instead. The create, update and select calls share one parameter shape: an
 * orderId header, a caller-built JSON body, and sales channel, delivery preference and email
 * queries.
 */
package com.norvilio.pe.wong.address.service

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityRequest
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.address.model.CheckAddresssResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressService {
    /**
     * orderId and isPrime travel as HTTP headers while the sales channel goes in the query. Kotlin
     * fills in the platform and appVersion defaults at the call site, so each request carries
     * them.
     */
    @GET("v2/pe/metro/shoppingcarts/fetchCartV2")
    fun fetchCart(
        @Header("orderId") orderId: String,
        @Query("salesChannel") salesChannel: String,
        @Query("platform") platform: String = "android",
        @Header("isPrime") isPrime: Boolean,
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<CartResponse>>

    @HTTP(method = "DELETE", path = "v2/pe/metro/shoppingcarts/removeItemV3", hasBody = true)
    fun removeProductToCart(@Body cart: AddProductsRequest): Single<Response<CartResponse>>

    /**
     * Unlike the fixed v2 paths elsewhere in this interface, the version prefix here is supplied
     * by the caller through versionBranch.
     */
    @GET("{versionBranch}/pe/metro/georeferencing/findAllDepartments")
    fun finAllDeparments(
        @Path("versionBranch") versionBranch: String
    ): Single<Response<ArrayList<Department>>>

    @POST("{versionBranch}/pe/metro/georeferencing/calculateStore")
    fun calculateStore(
        @Path("versionBranch") versionBranch: String,
        @Body request: CheckAddressRequest
    ): Single<Response<CheckAddresssResponse>>

    @DELETE("v2/pe/metro/address/deleteAddress")
    fun deleteAddress(
        @Query("email") email: String,
        @Query("addressId") addressId: String
    ): Single<Response<List<Address>>>

    /**
     * Because it is suspend and returns retrofit2.Response, a non-2xx status does not throw; the
     * caller must check the HTTP result before reading the envelope, while network failures still
     * throw.
     */
    @GET("v2/pe/metro/address/getAllAddress")
    suspend fun getAllAddress(
        @Query("email") email:String
    ): retrofit2.Response<Response<List<Address>>>

    /**
     * The address fields are sent as a caller-built JsonObject rather than a model, and the reply
     * is typed Any so its body is not mapped to a class.
     */
    @POST("v2/pe/metro/address/createAddress")
    fun createAddress(
        @Header("orderId") orderId: String,
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String,
        @Query("email") email: String,
        @Query("requestSource") requestSource: String = "HOME",
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<Any>>

    @PATCH("v2/pe/metro/address/updateAddress")
    fun updateAddress(
        @Header("orderId") orderId: String,
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String,
        @Query("email") email: String,
        @Query("requestSource") requestSource: String = "HOME",
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<CheckoutDataResponse>>

    @PUT("v2/pe/metro/checkout/selectAddress")
    fun selectAddress(
        @Header("orderId") orderId: String,
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String,
        @Query("email") email: String,
        @Query("requestSource") requestSource: String = "HOME",
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<String>>

    /**
     * Hits the same endpoint as selectAddress, but requestSource defaults to CHECKOUT and the
     * reply is parsed as CheckoutDataResponse instead of a plain String.
     */
    @PUT("v2/pe/metro/checkout/selectAddress")
    fun selectCheckoutAddress(
        @Header("orderId") orderId: String,
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String,
        @Query("email") email: String,
        @Query("requestSource") requestSource: String = "CHECKOUT",
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<CheckoutDataResponse>>

    @POST("v2/pe/metro/products/availabilityAtSpecificSalesChannel")
    fun availableQuantity(
        @Body request: AvailableQuantityRequest
    ): Single<Response<AvailableQuantityResponse>>

    /**
     * Unlike the address calls above, this one sends no orderId header and requestSource has no
     * default, so every caller must pass it.
     */
    @PUT("v2/pe/metro/users/saveDefaultAddress")
    fun userSaveDefaultAddress(
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("requestSource") requestSource: String
    ): Single<Response<UpdateUserResponse>>

    @POST("v2/pe/metro/checkout/shippingSimulation")
    fun shippingSimulation(
        @Body body: ShippingSimulationRequest
    ): Single<Response<ShippingSimulationResponse>>
}
