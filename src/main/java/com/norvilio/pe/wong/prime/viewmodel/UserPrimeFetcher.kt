/*
 * Suspend callable that passes accessToken to primeController.getUserPrime and returns that call's
 * result.
 */
package com.norvilio.pe.wong.prime.viewmodel

class UserPrimeFetcher(private val viewModel: PrimeViewModel, private val accessToken: String) {
    suspend operator fun invoke() =
        viewModel.primeController.getUserPrime(accessToken)
}
