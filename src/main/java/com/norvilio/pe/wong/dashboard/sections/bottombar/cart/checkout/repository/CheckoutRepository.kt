/*
 * Gives callers the checkout network operations by passing each call unchanged to the injected
 * CheckoutService, with no caching, mapping or error handling of its own. Most methods return
 * RxJava Singles, which do nothing until subscribed and then emit one result or an error.
 * refreshUser and saveDeviceId instead suspend and return Retrofit's Response, so their callers
 * must check the HTTP status themselves. The class keeps no state and enforces no order between
 * checkout steps, so any sequencing is left to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository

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
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service.CheckoutService
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

class CheckoutRepository @Inject constructor(
    private val checkoutService: CheckoutService,
) {
    /**
     * Named arguments keep the three same-typed String parameters from being swapped on their way
     * to the service.
     */
    fun getCheckoutData(
        orderId: String,
        salesChannel: String,
        deliveryMethodPreference: String
    ): Single<Response<CheckoutDataResponse>> = checkoutService.getCheckoutData(
        orderId = orderId,
        salesChannel = salesChannel,
        deliveryMethodPreference = deliveryMethodPreference
    )

    /**
     * Returns the same CheckoutDataResponse type as getCheckoutData, so callers can handle its
     * result the same way.
     */
    fun updatePersonalInformation(
        personalInformationRequest: PersonalInformationRequest,
    ): Single<Response<CheckoutDataResponse>> =
        checkoutService.updatePersonalInformation(personalInformationRequest)

    fun addReceiveOrder(
        receiveOrderRequest: ReceiveOrderRequest,
    ): Single<Response<CheckoutDataResponse>> =
        checkoutService.addReceiveOrder(receiveOrderRequest)

    fun addDeliveryMethod(deliveryMethod: SelectedDeliveryMethodRequest): Single<Response<CheckoutDataResponse>> {
        return checkoutService.addDeliveryMethod(deliveryMethod)
    }

    /**
     * The point and sticker totals pass through as Strings with no parsing, so the caller must
     * supply them already formatted.
     */
    fun getPaymentWebInformation(
        orderId: String,
        document: String,
        puntosMegasTotales: String,
        stickersMegaTotales: String
    ): Single<Response<PayOnlineResponse>> =
        checkoutService.getPaymentWebInformation(orderId, document, puntosMegasTotales, stickersMegaTotales)

    /**
     * Takes the same four arguments and returns the same type as getPaymentWebInformation but
     * calls a separate service method; choosing between them is left to the caller.
     */
    fun getPaymentWebInformationV2(
        orderId: String,
        document: String,
        puntosMegasTotales: String,
        stickersMegaTotales: String
    ): Single<Response<PayOnlineResponse>> =
        checkoutService.getPaymentWebInformationV2(orderId, document, puntosMegasTotales, stickersMegaTotales)

    fun getWebFrameVersion(): Single<Response<WebFrameVersionResponse>> =
        checkoutService.getWebFrameVersion()

    /**
     * All six parameters are positional Strings, so their order must match the service signature
     * exactly; the JsonObject result is passed on unparsed.
     */
    fun getFindSummaryOrder(processOrderId: String, userId: String, document: String, puntosMegasTotales: String, stickersMegaTotales: String, orderFormId: String): Single<Response<JsonObject>> =
        checkoutService.getFindSummaryOrder(processOrderId, userId, document, puntosMegasTotales, stickersMegaTotales, orderFormId)

    /**
     * The first String is forwarded untouched as the service's first argument; this repository
     * never builds or checks it.
     */
    fun addPaymentMethod(application_json: String, addPaymentSystemRequest : AddPaymentSystemRequest): Single<Response<CheckoutDataResponse>> =
        checkoutService.addPaymentMethod(application_json, addPaymentSystemRequest)

    /**
     * Has the same application_json-first shape as addPaymentMethod but yields a
     * ProcessTransactionResponse.
     */
    fun processTransaction(application_json: String, processTransactionRequest : ProcessTransactionRequest): Single<Response<ProcessTransactionResponse>> =
        checkoutService.processTransaction(application_json, processTransactionRequest)

    /**
     * Must be called from a coroutine. The outer retrofit2.Response exposes the status and
     * headers, and its body is null when the call is unsuccessful.
     */
    suspend fun refreshUser(application_json: String, jwtRequest: JwtRequest): retrofit2.Response<Response<JwtResponse>> =
        checkoutService.refreshUser(application_json, jwtRequest)

    /**
     * The payload is typed as Any, so reading the body gets no compile-time type checking.
     */
    suspend fun saveDeviceId(request: SaveDeviceIdRequest): retrofit2.Response<Response<Any>> =
        checkoutService.saveDeviceId(request)

    /**
     * Named arguments guard the five String parameters, which could otherwise be passed in the
     * wrong order without a compile error.
     */
    fun selectAddress(
        orderId: String,
        salesChannel: String,
        address: CheckoutAddressData,
        deliveryMethodPreference: String,
        email: String,
        requestSource: String
    ): Single<Response<CheckoutDataResponse>> =
        checkoutService.selectAddress(
            orderId = orderId,
            salesChannel = salesChannel,
            address = address,
            deliveryMethodPreference = deliveryMethodPreference,
            email = email,
            requestSource = requestSource
        )

}
