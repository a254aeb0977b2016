package com.norvilio.pe.wong.dashboard.sections.search.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What a home section points at: a category (id, name, image, filter) or a product collection.
 */
@Parcelize
data class SectionParameter(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("collectionId") val collectionId: String = "",
    @SerializedName("filter") val filter: String = ""
) : Parcelable
