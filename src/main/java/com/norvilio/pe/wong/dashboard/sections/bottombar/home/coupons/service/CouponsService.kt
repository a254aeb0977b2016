/*
 * Declares the Retrofit endpoint that fetches coupons for a document number, sent as the dni query
 * parameter, under a caller-chosen version path segment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model.CouponsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponsService {
    @GET("{versionBranch}/pe/metro/coupons")
    fun getCoupons(@Path("versionBranch")versionBranch:String, @Query("dni")dni:String): Single<Response<CouponsResponse>>
}
