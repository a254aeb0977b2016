/*
 * Exposes banner loading as a suspend call that passes the segment id and prime flag straight to
 * BannerRepository and returns its Retrofit response unchanged.
 */
package com.norvilio.pe.wong.dashboard.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.repository.BannerRepository

import javax.inject.Inject

import retrofit2.Response as RetrofitResponse

class BannerController @Inject constructor(
    private val bannerRepository: BannerRepository
) {

    suspend fun getBanners(segmentId: String, isPrime: Boolean): RetrofitResponse<Response<Banner>> =
            bannerRepository.fetchData(segmentId, isPrime)

}
