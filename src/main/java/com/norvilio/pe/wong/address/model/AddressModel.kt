package com.norvilio.pe.wong.address.model

/**
 * One Places autocomplete prediction as the address search list shows it.
 */
data class AddressModel(
    val placeId: String,
    val primaryText: String,
    val secondaryText: String
)
