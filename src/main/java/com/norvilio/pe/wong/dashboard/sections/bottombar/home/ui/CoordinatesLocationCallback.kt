package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.Location

/**
 * Lambda para definir la acción tras obtener las coordenadas de la ubicación del usuario
 */
internal class CoordinatesLocationCallback(private val fragment: HomeFragment) : (Location?) -> Unit {
    /**
     * A null location falls back to loading the home section directly, so the screen still gets
     * content without nearby stores.
     */
    override fun invoke(location: Location?) {
        if (location != null) {
            // Se manejo la ubicación del usuario
            fragment.latitudGPS = location.latitude.toString()
            fragment.longitudGPS = location.longitude.toString()
            // Se obtienen los locales cercanos a la ubicación del usuario
            fragment.viewModel.getNearLocals(location.latitude.toString(), location.longitude.toString())
        } else {
            // Guests send empty coordinates, while signed-in users reuse the event coordinates
            // saved in preferences.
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
