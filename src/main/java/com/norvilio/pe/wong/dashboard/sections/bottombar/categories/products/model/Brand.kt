/*
 * Holds one brand option that Gson parses from JSON.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

/**
 * Only the four annotated fields map to named JSON keys. isChecked and hasAlreadyFilteres are var,
 * so their state can change after parsing.
 */
data class Brand(@SerializedName("quantity") val quantity: Int,
                 @SerializedName("name") val name: String,
                 @SerializedName("brand") val brand: String,
                 @SerializedName("brandId") val brandId: String,
                 var isChecked: Boolean,
                 var hasAlreadyFilteres: Boolean)
