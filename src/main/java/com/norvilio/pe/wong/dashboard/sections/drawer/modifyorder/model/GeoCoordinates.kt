/*
 * Holds latitude and longitude as strings, mapped from JSON keys of the same names.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import com.google.gson.annotations.SerializedName

data class GeoCoordinates(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String
)
