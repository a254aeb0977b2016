/*
 * A Gson model that pairs the brand list with the specification list, both read from JSON.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("brands") val brands: List<Brand>,
    @SerializedName("specifications") val specifications: List<Especification>
)
