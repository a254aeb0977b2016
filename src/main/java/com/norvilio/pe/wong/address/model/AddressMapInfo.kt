package com.norvilio.pe.wong.address.model

/**
 * One result of a Places text search; snake case property names are the JSON keys.
 */
data class AddressMapInfo(
    val formatted_address: String,
    val geometry: Geometry,
    val name: String,
    val opening_hours: OpeningHours?,
    val photos: List<Photo>?,
    val place_id: String
)
