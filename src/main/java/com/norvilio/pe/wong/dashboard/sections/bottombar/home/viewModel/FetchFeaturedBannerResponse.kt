/*
 * Requests banners for segmentId and isPrime through bannerController, returning the Retrofit
 * response as is, the same call fetchBannerResponse makes.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.model.Banner
import retrofit2.Response

internal suspend fun HomeViewModel.fetchFeaturedBannerResponse(
    segmentId: String,
    isPrime: Boolean
): Response<com.norvilio.pe.wong.core.service.Response<Banner>> {
    return bannerController.getBanners(segmentId, isPrime)
}
