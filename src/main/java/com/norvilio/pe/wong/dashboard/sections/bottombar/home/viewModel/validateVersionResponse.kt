/*
 * Asks homeController to validate the app version using versionBranch.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

suspend fun HomeViewModel.validateVersionResponse() = homeController.validateVersion(versionBranch)
