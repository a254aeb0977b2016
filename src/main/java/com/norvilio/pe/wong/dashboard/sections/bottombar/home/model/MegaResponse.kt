/*
 * Holds points and stickers as nullable strings read through Gson, and is Parcelable so it can
 * travel in Android Bundles or Intents.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MegaResponse(
    @SerializedName("points") val points: String?,
    @SerializedName("stickers") val stickers: String?
) : Parcelable
