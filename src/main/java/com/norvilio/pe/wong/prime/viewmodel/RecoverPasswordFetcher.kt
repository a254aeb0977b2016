/*
 * Suspend callable that forwards the RecoverPasswordRequest given at construction to
 * primeController.recoverPassword and returns its result.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.RecoverPasswordRequest

class RecoverPasswordFetcher(private val viewModel: PrimeViewModel, private val request: RecoverPasswordRequest) {
    suspend operator fun invoke() =
        viewModel.primeController.recoverPassword(request)
}
