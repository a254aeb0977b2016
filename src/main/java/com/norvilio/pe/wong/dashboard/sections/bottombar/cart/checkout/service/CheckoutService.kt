/*
 * Declares the Retrofit HTTP endpoints for the checkout flow: loading checkout data, choosing
 * address, delivery and payment, adding personal and pickup details, paying, fetching the order
 * summary, registering the device for notifications and refreshing the user token. The RxJava
 * methods return a Single of the app's Response wrapper and emit when a caller subscribes. The
 * suspend methods return retrofit2.Response instead, so the caller can read the HTTP status before
 * unwrapping the body. Several calls identify the order through an orderId header rather than the
 * path or query.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model.SelectedDeliveryMethodRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model.PersonalInformationRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model.ReceiveOrderRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutAddressData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PayOnlineResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.WebFrameVersionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CheckoutService {

    @GET("v2/pe/metro/checkout/checkoutData")
    fun getCheckoutData(
        @Header("orderId") orderId: String,
        @Query("salesChannel") salesChannel: String,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String?,
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<CheckoutDataResponse>>

    @GET("v2/pe/metro/checkout/webFrameVersion")
    fun getWebFrameVersion(): Single<Response<WebFrameVersionResponse>>

    /**
     * The address travels as the JSON body while the order, channel, email and request source go
     * as header and query values; the reply is the same CheckoutDataResponse that getCheckoutData
     * returns, so one model serves both.
     */
    @PUT("v2/pe/metro/checkout/selectAddress")
    fun selectAddress(
        @Header("orderId") orderId: String,
        @Query("salesChannel") salesChannel: String,
        @Body address: CheckoutAddressData,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String?,
        @Query("email") email: String,
        @Query("requestSource") requestSource: String,
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<CheckoutDataResponse>>

    @PUT("v2/pe/metro/checkout/addDeliveryMethod")
    fun addDeliveryMethod(
        @Body deliveryMethod: SelectedDeliveryMethodRequest
    ): Single<Response<CheckoutDataResponse>>

    /**
     * Null document or point totals drop out of the query string.
     */
    @GET("v2/pe/metro/checkout/paymentWebInformation")
    fun getPaymentWebInformation(
        @Header("orderId") orderId: String,
        @Query("document") document: String?,
        @Query("puntosMegaTotales") puntosMegasTotales : String?,
        @Query("stickersMegaTotales") stickersMegaTotales : String?
    ): Single<Response<PayOnlineResponse>>

    /**
     * Same parameters and result type as getPaymentWebInformation; only the path differs.
     */
    @GET("v2/pe/metro/checkout/paymentWebInformationV2")
    fun getPaymentWebInformationV2(
        @Header("orderId") orderId: String,
        @Query("document") document: String?,
        @Query("puntosMegaTotales") puntosMegasTotales : String?,
        @Query("stickersMegaTotales") stickersMegaTotales : String?
    ): Single<Response<PayOnlineResponse>>

    /**
     * The caller supplies the Content-Type value as a string on each call, and Retrofit uses it
     * for the serialized request body.
     */
    @PUT("v2/pe/metro/checkout/addPaymentSystem")
    fun addPaymentMethod(
        @Header("Content-Type") application_json: String,
        @Body addPaymentSystemRequest: AddPaymentSystemRequest
    ): Single<Response<CheckoutDataResponse>>

    /**
     * The order here is keyed by a processOrderId header, not orderId, and the body is a raw Gson
     * JsonObject, so callers read the summary fields by name themselves.
     */
    @GET("v2/pe/metro/checkout/findSummaryOrderV2")
    fun getFindSummaryOrder(
        @Header("processOrderId") processOrderId: String,
        @Query("userId") userId: String,
        @Query("document") document: String?,
        @Query("puntosMegaTotales") puntosMegasTotales: String?,
        @Query("stickersMegaTotales") stickersMegaTotales: String?,
        @Query("orderFormId") orderFormId: String?
    ): Single<Response<JsonObject>>

    @PUT("v2/pe/metro/checkout/addPersonalInformation")
    fun updatePersonalInformation(
        @Body personalInformationRequest: PersonalInformationRequest
    ): Single<Response<CheckoutDataResponse>>


    @PUT("v2/pe/metro/checkout/receiveOrder")
    fun addReceiveOrder(
        @Body receiveOrderRequest: ReceiveOrderRequest
    ): Single<Response<CheckoutDataResponse>>

    /**
     * As a suspend function returning retrofit2.Response, a non-2xx status does not throw; the
     * caller checks isSuccessful and the body.
     */
    @POST("v2/pe/metro/notifications/order/save")
    suspend fun saveDeviceId(
        @Body request: SaveDeviceIdRequest
    ): retrofit2.Response<Response<Any>>

    @POST("v2/pe/metro/checkout/processTransactionV2")
    fun processTransaction(
        @Header("Content-Type") application_json: String,
        @Body processTransactionRequest: ProcessTransactionRequest
    ): Single<Response<ProcessTransactionResponse>>

    /**
     * Like saveDeviceId, HTTP failures come back as a Response to inspect rather than as an
     * exception.
     */
    @POST("v2/pe/metro/users/refreshV2")
    suspend fun refreshUser(
        @Header("Content-Type") application_json: String,
        @Body jwtRequest: JwtRequest
    ): retrofit2.Response<Response<JwtResponse>>
}
