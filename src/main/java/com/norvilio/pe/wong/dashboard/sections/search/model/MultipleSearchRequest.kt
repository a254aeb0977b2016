/*
 * Gson maps each field to its annotated JSON name; only categoriesIds and collectionId are
 * optional, defaulting to empty strings when a caller leaves them out.
 */
package com.norvilio.pe.wong.dashboard.sections.search.model

import com.google.gson.annotations.SerializedName

data class MultipleSearchRequest(
    @SerializedName("multipleTexts")
    val multipleText: List<String>,
    @SerializedName("order")
    val order: String,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("salesChannel")
    val salesChannel: String,
    @SerializedName("categoriesIds")
    val categoriesIds: String = "",
    @SerializedName("collectionId")
    val collectionId: String = ""
)
