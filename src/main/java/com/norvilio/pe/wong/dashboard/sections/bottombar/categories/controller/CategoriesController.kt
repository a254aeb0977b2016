/*
 * Thin pass-through over CategoriesRepository: both suspend methods forward their arguments
 * unchanged and return the raw Retrofit Response wrapping the core envelope around
 * CategoriesResponse, so HTTP status checks and body unwrapping are left to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller

import com.norvilio.pe.wong.core.service.Response as CoreResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository

import javax.inject.Inject

import retrofit2.Response

class CategoriesController @Inject constructor(
    private val categoriesRepository: CategoriesRepository
) {
    suspend fun getCategories(
        salesChannel: String,
        versionBranch: String
    )
            : Response<CoreResponse<CategoriesResponse>> {
        return categoriesRepository.getCategories(salesChannel, versionBranch)
    }

    /**
     * Same return shape as getCategories, but keyed by a layout id instead of a sales channel.
     */
    suspend fun getCategoriesLayout(
        layoutId: String,
        versionBranch: String
    )
            : Response<CoreResponse<CategoriesResponse>> {
        return categoriesRepository.getCategoriesLayout(layoutId, versionBranch)
    }
}
