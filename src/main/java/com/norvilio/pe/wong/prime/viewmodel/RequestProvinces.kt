/*
 * Suspending helper that loads provinces through the shared parameters endpoint, without an access
 * token.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.ParametersResponse
import com.norvilio.pe.wong.prime.model.ResponsePrime
import retrofit2.Response

suspend fun requestProvinces(primeViewModel: PrimeViewModel) : Response<ResponsePrime<ParametersResponse>> {
    // Provinces are requested with the type "cities", the same call the department and district
    // requests use.
    return primeViewModel.primeController.getParameters(
        type = "cities"
    )
}
