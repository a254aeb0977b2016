package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

/**
 * The skus list accepts null entries, which Gson serializes as JSON null.
 */
data class ListDetailRequest(
        @SerializedName("salesChannel") val salesChannel: String,
        @SerializedName("skus") val skus: MutableList<Sku?>
)
