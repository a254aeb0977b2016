/*
 * Gives callers one injectable object for the checkout network operations. Each method passes its
 * arguments unchanged to CheckoutRepository and returns the repository's result as is, with no
 * mapping, caching or error handling. Most methods return an RxJava Single, so the controller
 * never subscribes or picks a scheduler; the caller decides when and on which thread the call
 * runs. The two suspend methods must be called from a coroutine. No state is held here, so any
 * call order is set by the calling flow and the repository.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller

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
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

/**
 * Being a data class, equals, hashCode and toString come from the single checkoutRepository
 * property, so two controllers are equal exactly when their repositories are.
 */
data class CheckoutController @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) {
    /**
     * deliveryMethodPreference is not checked here, so empty or unexpected values reach the
     * repository exactly as given.
     */
    fun getCheckoutData(orderId: String, salesChannel: String, deliveryMethodPreference: String): Single<Response<CheckoutDataResponse>> {
        return checkoutRepository.getCheckoutData(orderId, salesChannel, deliveryMethodPreference)
    }

    fun updatePersonalInformation(
        personalInformationRequest: PersonalInformationRequest
    ): Single<Response<CheckoutDataResponse>> {
        return checkoutRepository.updatePersonalInformation(personalInformationRequest)
    }

    fun addReceiveOrder(receiveOrderRequest: ReceiveOrderRequest): Single<Response<CheckoutDataResponse>> {
        return checkoutRepository.addReceiveOrder(receiveOrderRequest)
    }

    fun addDeliveryMethod(deliveryMethod: SelectedDeliveryMethodRequest): Single<Response<CheckoutDataResponse>> {
        return checkoutRepository.addDeliveryMethod(deliveryMethod)
    }

    /**
     * getPaymentWebInformation and getPaymentWebInformationV2 share parameters and result type and
     * differ only in the repository method they reach, so callers can switch versions by changing
     * one call.
     */
    fun getPaymentWebInformation(
        orderId: String,
        document: String,
        puntosMegasTotales: String,
        stickersMegaTotales: String
    ): Single<Response<PayOnlineResponse>> {
        return checkoutRepository.getPaymentWebInformation(orderId, document, puntosMegasTotales, stickersMegaTotales)
    }

    fun getPaymentWebInformationV2(
        orderId: String,
        document: String,
        puntosMegasTotales: String,
        stickersMegaTotales: String
    ): Single<Response<PayOnlineResponse>> {
        return checkoutRepository.getPaymentWebInformationV2(orderId, document, puntosMegasTotales, stickersMegaTotales)
    }

    fun getWebFrameVersion(): Single<Response<WebFrameVersionResponse>> {
        return checkoutRepository.getWebFrameVersion()
    }

    /**
     * The result is an untyped Gson JsonObject, so callers read fields by name and a change in
     * response shape shows up only at run time.
     */
    fun getFindSummaryOrder(
        processOrderId: String,
        userId: String,
        document: String,
        puntosMegasTotales: String,
        stickersMegaTotales: String,
        orderFormId: String
    ): Single<Response<JsonObject>> {
        return checkoutRepository.getFindSummaryOrder(
            processOrderId,
            userId,
            document,
            puntosMegasTotales,
            stickersMegaTotales,
            orderFormId
        )
    }

    fun addPaymentMethod(
        application_json: String,
        addPaymentSystemRequest: AddPaymentSystemRequest
    ): Single<Response<CheckoutDataResponse>> {
        return checkoutRepository.addPaymentMethod(application_json, addPaymentSystemRequest)
    }

    fun processTransaction(
        application_json: String,
        processTransactionRequest: ProcessTransactionRequest
    ): Single<Response<ProcessTransactionResponse>> {
        return checkoutRepository.processTransaction(application_json, processTransactionRequest)
    }

    /**
     * The return types of the suspend methods are inferred from the repository, so changing a
     * repository signature changes this API without an edit here.
     */
    suspend fun saveDeviceId(request: SaveDeviceIdRequest) = checkoutRepository.saveDeviceId(request)

    suspend fun refreshUser(application_json: String, jwtRequest: JwtRequest) =
        checkoutRepository.refreshUser(application_json, jwtRequest)

    /**
     * Arguments go to the repository in declaration order; because five are Strings, swapping two
     * of them compiles cleanly but sends the wrong values.
     */
    fun selectAddress(
        orderId: String,
        salesChannel: String,
        address: CheckoutAddressData,
        deliveryMethodPreference: String,
        email: String,
        requestSource: String
    ): Single<Response<CheckoutDataResponse>> {
        return checkoutRepository.selectAddress(
            orderId,
            salesChannel,
            address,
            deliveryMethodPreference,
            email,
            requestSource
        )
    }
}
