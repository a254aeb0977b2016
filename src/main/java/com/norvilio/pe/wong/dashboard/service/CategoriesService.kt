/*
 * Retrofit interface with two suspend calls that fetch categories. Each returns the core Response
 * inside a Retrofit Response, so callers can check the HTTP status before reading the body.
 */
package com.norvilio.pe.wong.dashboard.service

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoriesService {

    /**
     * Fetches all categories for one sales channel; the caller's versionBranch becomes the first
     * path segment.
     */
    @GET("{versionBranch}/pe/metro/categories/all")
    suspend fun getCategories(
        @Path("versionBranch") versionBranch: String,
        @Query("salesChannel") salesChannel: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CategoriesResponse>>

    /**
     * Has the same response type as getCategories but selects by layout id instead of sales
     * channel.
     */
    @GET("{versionBranch}/pe/metro/categories")
    suspend fun getCategoriesLayout(
        @Path("versionBranch") versionBranch: String,
        @Query("layoutId") layoutId: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CategoriesResponse>>


}
