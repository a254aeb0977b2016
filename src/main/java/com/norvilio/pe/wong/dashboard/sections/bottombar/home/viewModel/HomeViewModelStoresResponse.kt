/*
 * Fetches the store list from homeController, passing the view model's versionBranch.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

internal suspend fun HomeViewModel.storesResponse() = homeController.getStores(versionBranch)
