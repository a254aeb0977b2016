/*
 * Holds a latitude and longitude pair as Float values that Gson maps to JSON keys of the same
 * names.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for both fields.
 */
@Parcelize
data class LocationData(
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("longitude")
    val longitude: Float
) : Parcelable
