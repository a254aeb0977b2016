/*
 * Asks homeController for near locals at the given coordinates, also passing the view model's
 * versionBranch.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

internal suspend fun HomeViewModel.nearLocalsResponse(latitude: String, longitude: String) =
	homeController.getNearLocals(latitude, longitude, versionBranch)
