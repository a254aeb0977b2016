/*
 * Maps a promotion record from JSON through Gson, with each property bound by SerializedName to
 * the key of the same name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import com.google.gson.annotations.SerializedName

/**
 * The begin date, end date and lastModified stay raw strings, so any date comparison must parse
 * them first; the promotion price and percentage discount arrive as Doubles.
 */
data class Recommendation(
    @SerializedName("idCalculatorConfiguration")
    val idCalculatorConfiguration: String,
    @SerializedName("beginDateUtc")
    val beginDateUtc: String,
    @SerializedName("endDateUtc")
    val endDateUtc: String,
    @SerializedName("lastModified")
    val lastModified: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("promotionImage")
    val promotionImage: String,
    @SerializedName("promotionPrice")
    val promotionPrice: Double,
    @SerializedName("percentualDiscountValue")
    val percentualDiscountValue: Double,
    @SerializedName("type")
    val type: String
)
