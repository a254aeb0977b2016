/*
 * Passes wallet payment operations straight to WalletRepository. Every method is a suspend
 * function returning whatever the repository returns, so each must be called from a coroutine.
 * There is no try/catch here, so any exception thrown by the repository reaches the caller. No
 * state is kept between calls.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GenerateTransactionWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.WalletRepository

import javax.inject.Inject

data class WalletController @Inject constructor(
    private val walletRepository: WalletRepository
) {
    suspend fun processTransaction(
        application_json: String,
        processTransactionRequest: ProcessTransactionRequest
    ) = walletRepository.processTransaction(application_json, processTransactionRequest)

    suspend fun addPaymentMethod(
        application_json: String,
        addPaymentSystemRequest: AddPaymentSystemRequest
    ) = walletRepository.addPaymentMethod(application_json, addPaymentSystemRequest)

    /**
     * Here the header string is the last argument, while processTransaction and addPaymentMethod
     * take application_json first, so string positions differ from method to method.
     */
    suspend fun generateTransaction(
        request: GenerateTransactionWalletRequest,
        header: String
    ) = walletRepository.generateTransaction(request, header)

    suspend fun authorization(request: AuthorizationWalletRequest, header: String) =
        walletRepository.authorization(request, header)

    /**
     * signature, orderType and header are all Strings forwarded in this order, so mixing up their
     * positions compiles but sends the wrong values.
     */
    suspend fun deleteAuthorization(signature: String, orderType: String, header: String) =
        walletRepository.deleteAuthorization(signature, orderType, header)
}
