/*
 * Creates a new, empty MutableLiveData of Outcome<HomeActions>; with no initial value, observers
 * receive nothing until a value is posted.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions

val OutcomeLiveData: () -> MutableLiveData<Outcome<HomeActions>> = {
    MutableLiveData<Outcome<HomeActions>>()
}
