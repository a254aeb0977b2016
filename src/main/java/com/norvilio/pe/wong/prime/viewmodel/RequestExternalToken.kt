/*
 * Exchanges the given request body for an external token through the prime controller and returns
 * the raw response.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.DataStringResponse
import com.norvilio.pe.wong.prime.model.ExternalTokenRequest
import retrofit2.Response

suspend fun requestExternalToken(primeViewModel: PrimeViewModel, body: ExternalTokenRequest) : Response<DataStringResponse> {
    // Unlike most sibling calls, this one takes no access token; only the body is forwarded.
    return primeViewModel.primeController.externalToken(request  = body)
}
