/*
 * Passes wallet payment calls directly to the injected WalletService through suspend functions, so
 * each call must run inside a coroutine. No return types are written here, so each method returns
 * whatever the service declares, and changing a service signature silently changes these as well.
 * The class keeps no state and adds no handling of its own.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GenerateTransactionWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService

import javax.inject.Inject

class WalletRepository @Inject constructor(
    private val service: WalletService
) {
    suspend fun processTransaction(
        application_json: String,
        request : ProcessTransactionRequest,
    ) = service.processTransaction(
        application_json,
        request
    )

    suspend fun addPaymentMethod(application_json: String, request: AddPaymentSystemRequest) =
        service.addPaymentMethod(application_json, request)

    /**
     * The request comes first and the header String comes last here, the reverse of
     * processTransaction and addPaymentMethod.
     */
    suspend fun generateTransaction(request: GenerateTransactionWalletRequest, header: String) =
        service.generateTransaction(request, header)

    suspend fun authorization(request: AuthorizationWalletRequest, header: String) =
        service.authorization(request, header)

    suspend fun deleteAuthorization(signature: String, orderType: String, header: String) =
        service.deleteAuthorization(signature, orderType, header)
}
