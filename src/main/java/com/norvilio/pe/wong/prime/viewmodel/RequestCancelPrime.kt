/*
 * Suspending pass-through that asks the prime controller to cancel the prime subscription for the
 * given access token.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.CancelPrimeResponse
import retrofit2.Response

suspend fun requestCancelPrime(primeViewModel: PrimeViewModel,
                               accessToken: String) : Response<CancelPrimeResponse>{
    // The raw Retrofit response is returned unchecked, so callers must test isSuccessful and read
    // body themselves.
    return primeViewModel.primeController.cancelPrime(accessToken)
}
