/*
 * A Gson model of one event record. The JSON key opaqueUserId maps to userId, and placement is a
 * nested Placement object.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class Events(
    @SerializedName("id") val id: String,
    @SerializedName("occurredAt") val occurredAt: String,
    @SerializedName("opaqueUserId") val userId: String,
    @SerializedName("placement") val placement: Placement,
    @SerializedName("resolvedBidId") val resolvedBidId: String
)
