/*
 * Requests the categories layout keyed by the stored eventId and the view model's versionBranch,
 * returning categoriesController's Retrofit response untouched.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import retrofit2.Response

internal suspend fun HomeViewModel.getCategoriesLayoutResponse(): Response<com.norvilio.pe.wong.core.service.Response<CategoriesResponse>> {
    val eventId = preferences.eventId
    return categoriesController
        .getCategoriesLayout(eventId, versionBranch)
}
