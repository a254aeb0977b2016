/*
 * Holds the header of one nutrition table as parsed by Gson; every field, including the portion
 * count, is a String, and two properties take names different from their JSON keys.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates

import com.google.gson.annotations.SerializedName

data class NutritionalGlobalInfo(
    @SerializedName("nutritionalTableSetName")
    val nutritionalTableSetName: String,

    @SerializedName("basicUnitName")
    val unitName: String,

    @SerializedName("portionText")
    val portionText: String,

    @SerializedName("portionValue")
    val portionValue: String,

    @SerializedName("portionUnitName")
    val portionUnitName: String,

    @SerializedName("numPortions")
    val portionsQuantity: String
)
