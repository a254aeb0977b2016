/*
 * Fetches the home section from homeController for the event id and the GPS coordinates, which are
 * passed as strings.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

suspend fun HomeViewModel.validateEventResponse(eventId :String, latitudeGps : String, longitudeGps : String) = homeController.getHomeSection(eventId,latitudeGps, longitudeGps)
