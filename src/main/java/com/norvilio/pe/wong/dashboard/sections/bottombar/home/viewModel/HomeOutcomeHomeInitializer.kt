/*
 * Each call returns a new, empty LiveData of nullable home products, never reusing an earlier
 * instance.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.norvilio.pe.wong.dashboard.model.ProductosHome

internal object HomeOutcomeHomeInitializer : () -> MutableLiveData<ProductosHome?> {
    override fun invoke() = MutableLiveData<ProductosHome?>()
}
