/*
 * A sales channel that Gson reads from the id and name JSON fields, and that Parcelize lets pass
 * through Bundles.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesChannel(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String
) : Parcelable
