/*
 * Suspending helper that loads the department list from the controller's shared parameters
 * endpoint without any access token.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.ParametersResponse
import com.norvilio.pe.wong.prime.model.ResponsePrime
import retrofit2.Response

suspend fun requestDepartments(primeViewModel: PrimeViewModel) : Response<ResponsePrime<ParametersResponse>> {
    // Only the type string differs from the district and province requests, which use the same
    // getParameters call.
    return primeViewModel.primeController.getParameters(
        type = "departments"
    )
}
