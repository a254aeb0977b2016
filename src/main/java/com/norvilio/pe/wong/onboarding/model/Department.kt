package com.norvilio.pe.wong.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A department of the country with its provinces, as georeferencing/findAllDepartments returns it.
 */
@Parcelize
data class Department(
    @SerializedName("description") val description: String,
    @SerializedName("provinces") val provinces: List<Province>
) : Parcelable
