/*
 * Gson body model for the list under the "categories" key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("categories")
    val categories: List<Category>
)
