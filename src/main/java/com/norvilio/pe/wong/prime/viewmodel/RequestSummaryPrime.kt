/*
 * Suspending pass-through that fetches the prime benefits summary for an access token and returns
 * the raw response.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.SummaryPrimeResponse
import retrofit2.Response

suspend fun requestSummaryPrime(primeViewModel: PrimeViewModel,
                                   accessToken: String) : Response<SummaryPrimeResponse>{
    // Nothing is cached or validated here, so each call makes a fresh network request.
    return primeViewModel.primeController.getSummaryBenefits(accessToken)
}
