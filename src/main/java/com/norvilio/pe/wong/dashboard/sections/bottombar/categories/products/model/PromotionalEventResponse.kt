/*
 * Gson-mapped reply whose JSON status field fills the mutable response property.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import com.google.gson.annotations.SerializedName

data class PromotionalEventResponse(
    @SerializedName("status")
    var response: String,
)
