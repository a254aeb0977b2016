/*
 * Each invocation returns a new LiveData with no value set, which holds Outcome results wrapping
 * product actions.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions

/**
 * The object can be passed anywhere a factory lambda is expected.
 */
internal object HomeOutcomeRecomendadoInitializer : () -> MutableLiveData<Outcome<ProductsActions>> {
    override fun invoke() = MutableLiveData<Outcome<ProductsActions>>()
}
