package com.norvilio.pe.wong.dashboard.sections.search.model

import android.os.Parcelable
import com.norvilio.pe.wong.enums.SectionType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One block of the home layout. layout is a SectionType.typeInService key; the screens read it as
 * type, and the adapters as the fixed SectionType.intType (-1 for an unknown key). Parcelable, so a
 * page fragment can keep its section in its arguments.
 */
@Parcelize
data class Section(
    @SerializedName("id") val id: String,
    @SerializedName("layout") val layout: String = "",
    @SerializedName("height") val height: Int = 0,
    @SerializedName("parameter") val parameter: SectionParameter? = null
) : Parcelable {
    val type: String
        get() = layout

    val intType: Int
        get() = SectionType.values().firstOrNull { it.typeInService == layout }?.intType ?: -1
}
