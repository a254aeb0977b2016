/*
 * Retrofit endpoint that fetches prime onboarding benefits; callers supply the version segment of
 * the path on each call.
 */
package com.norvilio.pe.wong.prime.service

import com.norvilio.pe.wong.prime.model.BenefitsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PrimeOwnService {
    @GET("{versionBranch}/pe/metro/users/prime/onboarding")
    suspend fun getOnBoarding(@Path("versionBranch") versionBranch: String): Response<com.norvilio.pe.wong.core.service.Response<BenefitsResponse>>
}
