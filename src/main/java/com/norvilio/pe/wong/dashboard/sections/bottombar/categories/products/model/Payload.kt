/*
 * Gson fills a nullable Category list and a "multipleFilters" string list; callers must handle
 * null categories when the key is missing.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("multipleFilters")
    val multipleFilters: List<String>
)
