/*
 * Fetches categories for the sales channel read from preferences plus versionBranch, returning
 * categoriesController's Retrofit response without inspecting it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import retrofit2.Response

internal suspend fun HomeViewModel.getCategoriesResponse(): Response<com.norvilio.pe.wong.core.service.Response<CategoriesResponse>> {
    val salesChannel = preferences.salesChannel
    return categoriesController.getCategories(salesChannel, versionBranch)
}
