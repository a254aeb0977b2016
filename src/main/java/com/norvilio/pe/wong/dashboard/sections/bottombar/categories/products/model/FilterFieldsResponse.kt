/*
 * Gson reads the JSON "fields" key into a single Field value.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class FilterFieldsResponse(
    @SerializedName("fields")
    val fields: Field

)
