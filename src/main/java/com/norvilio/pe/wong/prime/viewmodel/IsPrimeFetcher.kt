/*
 * Suspend callable that passes its IsPrimeRequest straight to primeController.isPrime and returns
 * that call's result.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.IsPrimeRequest

class IsPrimeFetcher(private val viewModel: PrimeViewModel, private val request: IsPrimeRequest) {
    suspend operator fun invoke() =
        viewModel.primeController.isPrime(request)
}
