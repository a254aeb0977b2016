/*
 * Suspending helper that loads districts through the shared parameters endpoint, without an access
 * token.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.ParametersResponse
import com.norvilio.pe.wong.prime.model.ResponsePrime
import retrofit2.Response

suspend fun requestDistricts(primeViewModel: PrimeViewModel) : Response<ResponsePrime<ParametersResponse>> {
    // The literal "district" is passed as is; the other lookups use "departments" and "cities".
    return primeViewModel.primeController.getParameters(
        type = "district"
    )
}
