package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.dashboard.BannerAction

// Initializer for a lazy property; every call yields a fresh LiveData
val HeaderPromosLiveData: () -> MutableLiveData<BannerAction> = {
    MutableLiveData<BannerAction>()
}
