package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

/**
 * Gson body: id is the list id.
 */
data class AddProducstListRequest(
    @SerializedName("id") val id: String,
    @SerializedName("updates") val updates: List<ProductList>
)
