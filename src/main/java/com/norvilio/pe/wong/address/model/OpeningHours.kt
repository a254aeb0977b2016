/*
 * Wraps a single open_now flag, and the property keeps its snake_case name.
 */
package com.norvilio.pe.wong.address.model

data class OpeningHours(
    val open_now: Boolean
)
