/*
 * Suspend callable that forwards its RegisterUserPrimeRequest unchanged to
 * primeController.registerUserPrime and returns that call's result.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.RegisterUserPrimeRequest

class RegisterUserPrimeFetcher(private val viewModel: PrimeViewModel, private val request: RegisterUserPrimeRequest) {
    suspend operator fun invoke() =
        viewModel.primeController.registerUserPrime(request)
}
