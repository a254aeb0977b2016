/*
 * Models one certification type read from JSON by Gson, nesting the certifiers that grant it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates

import com.google.gson.annotations.SerializedName

/**
 * Image, description and title are nullable; certifiers is a var, so the list can be replaced.
 */
data class Certificates(
    @SerializedName("certificationTypeCode")
    val certificationTypeCode: String,

    @SerializedName("certificationTypeName")
    val certificationTypeName: String,

    @SerializedName("image")
    val image: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("certifiers")
    var certifiers: List<Certifiers>
)
