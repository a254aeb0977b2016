/*
 * Loads header banners with the same getBanners call the other banner fetchers use.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

internal suspend fun HomeViewModel.headerBannersResponse(segmentId: String, isPrime: Boolean) = bannerController.getBanners(segmentId, isPrime)
