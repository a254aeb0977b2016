/*
 * Pairs a Location with a Viewport; both are required, non-null constructor values.
 */
package com.norvilio.pe.wong.address.model

data class Geometry(
    val location: Location,
    val viewport: Viewport
)
