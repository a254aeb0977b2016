package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.Location

/**
 * Lambda para procesar la ubicación del usuario después de la actualización
 */
internal class LocationUpdateCallback(private val fragment: HomeFragment) : (Location?) -> Unit {
    /**
     * Unlike the other location callbacks, this one only stores coordinates and triggers no
     * request.
     */
    override fun invoke(location: Location?) {
        if (location != null) {
            // Se manejo la ubicación del usuario
            fragment.latitudGPS = location.latitude.toString()
            fragment.longitudGPS = location.longitude.toString()
        } else {
            // Clearing to empty strings keeps an earlier fix from being reused after a failed
            // update.
            fragment.latitudGPS = ""
            fragment.longitudGPS = ""
        }
    }
}
