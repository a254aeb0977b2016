/*
 * Gson maps a JSON "multipleFilters" string array onto this single-list wrapper.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class Multifilters(
    @SerializedName("multipleFilters")
    val multipleFilters: List<String>

)
