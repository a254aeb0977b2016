/*
 * Retrofit interface that fetches the banners of one section as a suspend call returning the raw
 * HTTP response.
 */
package com.norvilio.pe.wong.dashboard.service

import com.norvilio.pe.wong.dashboard.model.Banner
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannerService {
    /**
     * The section id fills the path segment, and isPrime is sent as a query parameter.
     */
    @GET("v2/pe/metro/users/section/{id_de_seccion}")
    suspend fun getBannersById(
        @Path("id_de_seccion") id: String,
        @Query("isPrime") isPrime: Boolean
    ): Response<com.norvilio.pe.wong.core.service.Response<Banner>>
}
