package com.norvilio.pe.wong.core.session.model

import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.google.gson.annotations.SerializedName

/**
 * The pickup store's location in the session token.
 */
data class UserStoreAddress(
    @SerializedName("geoCoordinates") val geoCoordinates: GeoCoordinates?
)
