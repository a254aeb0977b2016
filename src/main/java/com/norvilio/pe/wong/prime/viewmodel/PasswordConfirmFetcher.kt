/*
 * Suspend callable that forwards the ConfirmPasswordRequest given at construction to
 * primeController.confirmPassword and returns its result.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.ConfirmPasswordRequest

class PasswordConfirmFetcher(private val viewModel: PrimeViewModel, private val request: ConfirmPasswordRequest) {
    suspend operator fun invoke() =
        viewModel.primeController.confirmPassword(request)
}
