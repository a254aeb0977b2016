/*
 * Request body pairing a country string with geo coordinates, which may be null.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class SegmentTokenRequest(
        @SerializedName("country")
        val country: String,
        @SerializedName("geoCoordinates")
        val geoCoordinates: GeoCoordinates?
)
