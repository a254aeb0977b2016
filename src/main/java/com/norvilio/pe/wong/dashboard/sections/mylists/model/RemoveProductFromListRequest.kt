/*
 * Request body naming a list and the SKU to take out of it.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

data class RemoveProductFromListRequest(
    @SerializedName("listId") val listId: String,
    @SerializedName("skuId") val skuId: String
)
