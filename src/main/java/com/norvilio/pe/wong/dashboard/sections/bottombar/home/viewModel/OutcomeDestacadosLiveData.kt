/*
 * Builds a new, empty MutableLiveData for an Outcome of HomeActions; it shares OutcomeLiveData's
 * type but never its instance.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions

val OutcomeDestacadosLiveData: () -> MutableLiveData<Outcome<HomeActions>> = {
	MutableLiveData<Outcome<HomeActions>>()
}
