/*
 * Bounding box defined by its northeast and southwest corner points.
 */
package com.norvilio.pe.wong.address.model

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
