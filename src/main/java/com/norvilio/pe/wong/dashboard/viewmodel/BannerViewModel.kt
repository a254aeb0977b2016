/*
 * Loads banners from BannerController and publishes them through LiveData for observers. Each
 * public method launches a coroutine in viewModelScope, runs getBanners on the IO dispatcher, then
 * posts the payload wrapped in BannerAction.OnFetchBanner. fetchBanner reports both success and
 * failure through outcome. The other three methods post only successes, each to its own LiveData.
 * Their exceptions all go to the shared outcome.
 */
package com.norvilio.pe.wong.dashboard.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.controller.BannerController

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerViewModel @Inject constructor(
        private val bannerController: BannerController
) : ViewModel(), LifecycleObserver {

    /**
     * Receives exceptions from all four fetch methods, so a failure seen here may come from any of
     * them, while only fetchBanner posts successes here.
     */
    val outcome: MutableLiveData<Outcome<BannerAction>> by lazy {
        MutableLiveData<Outcome<BannerAction>>()
    }

    val exclusivePromos: MutableLiveData<BannerAction> by lazy {
        MutableLiveData<BannerAction>()
    }

    val headerPromos: MutableLiveData<BannerAction> by lazy {
        MutableLiveData<BannerAction>()
    }

    val bannerOursWorlds: MutableLiveData<BannerAction> by lazy {
        MutableLiveData<BannerAction>()
    }

    /**
     * Returns the launched Job; the request is cancelled along with viewModelScope when the
     * ViewModel is cleared.
     */
    fun fetchBanner(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            // Only the network call runs on the IO dispatcher; the code after it continues in the
            // launching coroutine, and postValue may be called from any thread.
            val result = withContext(Dispatchers.IO) {
                bannerController.getBanners(segmentId, isPrime)
            }
            // A failed status or a null body posts a failure, so observers learn that the response
            // carried no banners.
            if (result.isSuccessful && result.body() != null) {
                outcome.postValue(Outcome.success(BannerAction.OnFetchBanner(result.body()!!.payload)))
            } else {
                outcome.postValue(Outcome.failure(Exception("Banner request failed")))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Sends the same request as fetchBanner, but a success goes to headerPromos without an Outcome
     * wrapper, and an unsuccessful or null-body response posts nothing.
     */
    fun getHeaderBanners(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                bannerController.getBanners(segmentId, isPrime)
            }
            if (result.isSuccessful && result.body() != null) {
                headerPromos.postValue(BannerAction.OnFetchBanner(result.body()!!.payload))
            }
        } catch (e: Exception) {
            // Exceptions are reported on the shared outcome rather than on headerPromos.
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Follows the same pattern as getHeaderBanners, with successes going to exclusivePromos.
     */
    fun getExclusivePromos(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                bannerController.getBanners(segmentId, isPrime)
            }
            if (result.isSuccessful && result.body() != null) {
                exclusivePromos.postValue(BannerAction.OnFetchBanner(result.body()!!.payload))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Follows the same pattern as getHeaderBanners, with successes going to bannerOursWorlds.
     */
    fun getOursWorlds(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                bannerController.getBanners(segmentId, isPrime)
            }
            if (result.isSuccessful && result.body() != null) {
                bannerOursWorlds.postValue(BannerAction.OnFetchBanner(result.body()!!.payload))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

}
