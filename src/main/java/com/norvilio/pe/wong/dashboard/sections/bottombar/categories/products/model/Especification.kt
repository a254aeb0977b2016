/*
 * A Gson model of one named specification and its selectable values, as listed under Field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class Especification(
    @SerializedName("name") val name: String,
    @SerializedName("specification") val specification: Int,
    @SerializedName("values") val values: List<EspecificationValues>
)
