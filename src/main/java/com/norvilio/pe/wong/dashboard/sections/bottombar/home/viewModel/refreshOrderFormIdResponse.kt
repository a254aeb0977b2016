/*
 * Forwards the email to homeController's order form id refresh and returns its result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

suspend fun HomeViewModel.refreshOrderFormIdResponse(email: String) = homeController.refreshOrderFormId(email)
