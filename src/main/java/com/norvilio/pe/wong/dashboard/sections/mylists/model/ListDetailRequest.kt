/*
 * Gson body for getListDetail: the sales channel plus the SKUs whose details are wanted.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

data class ListDetailRequest(
        @SerializedName("salesChannel") val salesChannel: String,
        @SerializedName("skus") val skus: List<Sku>
)
