/*
 * Runs the same segment and prime banner query as the other banner fetchers, but declares its
 * return type: a Retrofit response wrapping the service Response.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.model.Banner
import retrofit2.Response

internal suspend fun HomeViewModel.oursWorldsResponse(segmentId: String, isPrime: Boolean): Response<com.norvilio.pe.wong.core.service.Response<Banner>> {
	return bannerController.getBanners(segmentId, isPrime)
}
