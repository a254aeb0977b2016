/*
 * Suspending pass-through that fetches the user's stored card data from the prime controller using
 * an access token.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.GetCardResponse
import com.norvilio.pe.wong.prime.model.ResponsePrime
import retrofit2.Response

suspend fun requestDataCard(primeViewModel: PrimeViewModel, accessToken: String) : Response<ResponsePrime<GetCardResponse>> {
    // The named argument binds the token to getDataCard; no status or body checks happen here.
    return primeViewModel.primeController.getDataCard(
        accessToken = accessToken
    )
}
