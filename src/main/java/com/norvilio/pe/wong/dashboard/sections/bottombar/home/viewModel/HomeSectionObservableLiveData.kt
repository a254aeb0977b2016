/*
 * Builds an empty MutableLiveData holding a list of sections, and each call returns a new
 * instance.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

val HomeSectionObservableLiveData: () -> MutableLiveData<List<Section>> = {
    MutableLiveData<List<Section>>()
}
