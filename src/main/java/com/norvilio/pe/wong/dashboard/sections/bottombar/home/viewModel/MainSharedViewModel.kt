package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions

/**
 * ViewModel compartido que expone el resultado del refresco de la orden.
 */
class MainSharedViewModel : ViewModel() {

    /** HomeActions emitidas al refrescar la orden. */
    val orderRefreshResult = MutableLiveData<HomeActions>()

}
