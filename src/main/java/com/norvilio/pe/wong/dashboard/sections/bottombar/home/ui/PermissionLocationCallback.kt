package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.Location

/**
 * Lambda para definir la acción tras obtener las coordenadas de la ubicación del usuario
 */
internal class PermissionLocationCallback(private val fragment: HomeFragment) : (Location?) -> Unit {
    /**
     * Null location skips the nearby-stores lookup and loads the home section, with empty
     * coordinates for guests.
     */
    override fun invoke(location: Location?) {
        if (location != null) {
            // Se manejo la ubicación del usuario
            fragment.latitudGPS = location.latitude.toString()
            fragment.longitudGPS = location.longitude.toString()
            // Se obtienen los locales cercanos a la ubicación del usuario
            fragment.viewModel.getNearLocals(location.latitude.toString(), location.longitude.toString())
        } else {
            // Signed-in users fall back to the event coordinates stored in preferences.
            if (fragment.preferences.isGuestUser)
                fragment.viewModel.getHomeSection(
                    fragment.preferences.eventId,
                    "",
                    ""
                )
            else
                fragment.viewModel.getHomeSection(
                    fragment.preferences.eventId,
                    fragment.preferences.latitudEvent,
                    fragment.preferences.longitudEvent
                )
        }
    }
}
