package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.BannerAction

/**
 * Banner Outcome
 */
internal val bannerOutcomeLiveData = {
    MutableLiveData<Outcome<BannerAction>>()
}
