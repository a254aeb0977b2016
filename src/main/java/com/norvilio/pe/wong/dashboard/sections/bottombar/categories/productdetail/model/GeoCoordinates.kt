/*
 * Latitude and longitude are held as strings, so Gson writes them as JSON strings, not numbers.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

import com.google.gson.annotations.SerializedName

data class GeoCoordinates(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
)
