/*
 * Passes segmentId and isPrime to bannerController.getBanners and returns its Retrofit response
 * unchanged, like fetchBannerResponse does.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.model.Banner
import retrofit2.Response

internal suspend fun HomeViewModel.fetchOutcomeBannerResponse(
    segmentId: String,
    isPrime: Boolean
): Response<com.norvilio.pe.wong.core.service.Response<Banner>> {
    return bannerController.getBanners(segmentId, isPrime)
}
