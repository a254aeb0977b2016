/*
 * Returns a fresh, empty MutableLiveData carrying an Outcome of ProductsActions, so every caller
 * gets its own separate stream.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions

val OutcomeCampaignLiveData: () -> MutableLiveData<Outcome<ProductsActions>> = {
	MutableLiveData<Outcome<ProductsActions>>()
}
