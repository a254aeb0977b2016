/*
 * Forwards category requests to CategoriesService and returns the raw Retrofit Response wrapping
 * the app's Response envelope, so callers must check both HTTP success and the body themselves.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import com.norvilio.pe.wong.dashboard.service.CategoriesService
import javax.inject.Inject
import retrofit2.Response

class CategoriesRepository @Inject constructor(
    private val categoriesService: CategoriesService
) {

    /**
     * The service takes versionBranch first, so the arguments are swapped here.
     */
    suspend fun getCategories(salesChannel: String, versionBranch: String): Response<com.norvilio.pe.wong.core.service.Response<CategoriesResponse>> =
        categoriesService.getCategories(versionBranch, salesChannel)

    /**
     * Same swap as getCategories: layoutId goes second to the service.
     */
    suspend fun getCategoriesLayout(
        layoutId: String,
        versionBranch: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CategoriesResponse>> =
        categoriesService.getCategoriesLayout(versionBranch, layoutId)

}
