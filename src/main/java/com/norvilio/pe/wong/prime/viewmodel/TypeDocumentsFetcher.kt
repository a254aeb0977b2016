/*
 * Suspend callable that asks primeController.getParameters for the "dniTypes" parameter set.
 */
package com.norvilio.pe.wong.prime.viewmodel

class TypeDocumentsFetcher(private val viewModel: PrimeViewModel) {
    suspend operator fun invoke() =
        viewModel.primeController.getParameters("dniTypes")
}
