/*
 * Stores a point as Double lat and lng, unlike the string-based GeoCoordinates.
 */
package com.norvilio.pe.wong.address.model

data class Location(
    val lat: Double,
    val lng: Double
)
