/*
 * Unsubscribes the Firebase token for the email through homeController, with the platform fixed to
 * ANDROID.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

suspend fun HomeViewModel.unsubscribeDeviceResponse(
    email: String,
    tokenFirebase: String
) = homeController.unsubscribeDevice(email,tokenFirebase,"ANDROID")
