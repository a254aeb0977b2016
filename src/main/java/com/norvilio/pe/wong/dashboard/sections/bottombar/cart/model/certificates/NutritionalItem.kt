/*
 * One nutrient row parsed by Gson, with its amount overall and per portion; numbers stay strings,
 * and the JSON key item fills itemId.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates

import com.google.gson.annotations.SerializedName

data class NutritionalItem(
    @SerializedName("item")
    val itemId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("valuePerPortion")
    val valuePerPortion: String,

    @SerializedName("unitName")
    val unitName: String
)
