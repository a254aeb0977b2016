package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.dashboard.BannerAction

/**
 * Exclusive Promos
 */
internal val exclusivePromosLiveData = {
    MutableLiveData<BannerAction>()
}
