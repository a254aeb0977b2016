/*
 * Fetches banners by passing segmentId and isPrime straight to bannerController and returning its
 * Retrofit response unchanged.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.model.Banner
import retrofit2.Response

internal suspend fun HomeViewModel.fetchBannerResponse(
    segmentId: String,
    isPrime: Boolean
): Response<com.norvilio.pe.wong.core.service.Response<Banner>> {
    return bannerController.getBanners(segmentId, isPrime)
}
