/*
 * Holds two plain strings, a location and a store, compared by value.
 */
package com.norvilio.pe.wong.dashboard.model

data class SectionLocation(
    val location: String,
    val store: String
)
