/*
 * Gson maps a JSON object with one "categories" object and a "multipleFilters" string list onto
 * this immutable response.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.google.gson.annotations.SerializedName

data class FilterCollectionsResponse(
    @SerializedName("categories")
    val categories: Category,
    @SerializedName("multipleFilters")
    val multipleFilters: List<String>
)
