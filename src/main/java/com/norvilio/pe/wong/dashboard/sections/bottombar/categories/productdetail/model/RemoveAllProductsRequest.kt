/*
 * Request body carrying only orderId and salesChannel, with no product list, unlike
 * AddProductsRequest.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

import com.google.gson.annotations.SerializedName

data class RemoveAllProductsRequest(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("salesChannel") val salesChannel: String,
)
