/*
 * Parses a response that carries only an order form id.
 */
package com.norvilio.pe.wong.dashboard.sections.search.model

import com.google.gson.annotations.SerializedName

data class OrderFormResponse(
    @SerializedName("orderFormId") val orderFormId: String
)
