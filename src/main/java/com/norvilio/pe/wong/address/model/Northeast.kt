/*
 * Has the same Double lat and lng shape as Location but is kept as a separate type.
 */
package com.norvilio.pe.wong.address.model

data class Northeast(
    val lat: Double,
    val lng: Double
)
