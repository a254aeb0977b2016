package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.dashboard.BannerAction

/**
 * Banner Ours Worlds
 */
internal val bannerOursWorldsLiveData = {
    MutableLiveData<BannerAction>()
}
