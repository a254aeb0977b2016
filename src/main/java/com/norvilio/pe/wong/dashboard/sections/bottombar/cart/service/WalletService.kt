/*
 * Declares the Retrofit HTTP API for checkout payments: attaching a payment system, processing the
 * checkout transaction, and creating, running and voiding a wallet authorization. Every method is
 * a suspend function returning retrofit2.Response. As a result, HTTP error statuses come back as a
 * non-successful Response rather than an exception, and the core BaseResponse payload is read from
 * body().
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GenerateTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GenerateTransactionWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.VoidWalletResponse
import com.norvilio.pe.wong.core.service.Response as BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface WalletService {
    @PUT("v2/pe/metro/checkout/addPaymentSystem")
    suspend fun addPaymentMethod(
        @Header("Content-Type") application_json: String,
        @Body request: AddPaymentSystemRequest
    ): Response<BaseResponse<CheckoutDataResponse>>

    @POST("v2/pe/metro/checkout/processTransactionV2")
    suspend fun processTransaction(
        @Header("Content-Type") application_json: String,
        @Body request: ProcessTransactionRequest
    ): Response<BaseResponse<ProcessTransactionResponse>>

    /**
     * The wallet calls pass the order through an orderId header instead of the body.
     * authorization, generateTransaction and deleteAuthorization all use the same header name.
     */
    @POST("v2/pe/metro/payments/authorization")
    suspend fun authorization(
        @Body request: AuthorizationWalletRequest,
        @Header("orderId") orderId: String,
    ): Response<BaseResponse<AuthorizationWalletResponse>>

    @POST("v2/pe/metro/payments/transaction")
    suspend fun generateTransaction(
        @Body request: GenerateTransactionWalletRequest,
        @Header("orderId") orderId: String,
    ): Response<BaseResponse<GenerateTransactionResponse>>

    /**
     * This is a plain DELETE with no body, so signature and orderType travel as query parameters
     * next to the orderId header.
     */
    @DELETE("v2/pe/metro/payments/authorization")
    suspend fun deleteAuthorization(
        @Query("signature") signature : String,
        @Query("orderType") orderType : String,
        @Header("orderId") orderId: String
    ): Response<BaseResponse<VoidWalletResponse>>
}
