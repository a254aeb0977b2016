/*
 * Lowest level of the Department, Province, District tree, carrying its postal code.
 */
package com.norvilio.pe.wong.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class District(
    @SerializedName("description") val description: String,
    @SerializedName("postalCode") val postalCode: String
) : Parcelable
