/*
 * Gson request body sending an order id, sales channel, numeric substitute type and CriterionItem
 * list under the annotated keys.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import com.google.gson.annotations.SerializedName

data class CriteriaRequest(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("salesChannel") val salesChannel: String,
    @SerializedName("substituteType") val substituteType: Int,
    @SerializedName("skuData") val skuData: List<CriterionItem>
)
