/*
 * Gson-mapped record of one purchase: its id, its line items, an occurrence time kept as a plain
 * string, and a user identifier.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class PurchaseEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<PurchaseItem>,
    @SerializedName("occurredAt")
    val occurredAt: String,
    @SerializedName("opaqueUserId")
    val opaqueUserId: String
)
