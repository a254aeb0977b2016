/*
 * Passes a segment id and prime flag straight to the injected banner service and returns its
 * Retrofit response, whose body wraps the banner in the core Response type.
 */
package com.norvilio.pe.wong.dashboard.repository

import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.service.BannerService
import javax.inject.Inject
import retrofit2.Response

class BannerRepository @Inject constructor(private val bannerService: BannerService) {
    suspend fun fetchData(
        segmentId: String,
        isPrime: Boolean
    ): Response<com.norvilio.pe.wong.core.service.Response<Banner>> {
        return bannerService.getBannersById(segmentId, isPrime)
    }
}
