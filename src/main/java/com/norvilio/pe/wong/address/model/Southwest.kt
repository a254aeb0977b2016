/*
 * Holds the latitude and longitude of a viewport's southwest corner.
 */
package com.norvilio.pe.wong.address.model

data class Southwest(
    val lat: Double,
    val lng: Double
)
