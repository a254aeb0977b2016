package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

/**
 * A store's coordinates as text, as the nearest-store response sends them.
 */
data class Location(
    val latitude: String,
    val longitude: String
)
