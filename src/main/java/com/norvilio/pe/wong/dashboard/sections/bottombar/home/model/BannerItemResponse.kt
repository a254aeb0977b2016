/*
 * Gson model of one home banner, with each field read from the JSON key in its SerializedName
 * annotation. Fields are non-null in Kotlin, yet Gson can still leave a missing key as null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import com.google.gson.annotations.SerializedName

data class BannerItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("order")
    val order: Double,
    @SerializedName("id")
    val id: String,
    @SerializedName("parameters")
    val parameters: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("imageDemo")
    val imageDemo: Int,
    @SerializedName("field_parameter")
    val field_parameter: String
)
