/*
 * One value of a specification as read by Gson. isChecked is the only mutable field and defaults
 * to false when the object is built in code.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class EspecificationValues(
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("key") val key: String,
    var isChecked: Boolean = false
)
