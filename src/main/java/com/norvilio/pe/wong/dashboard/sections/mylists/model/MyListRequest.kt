/*
 * Create-list body; without SerializedName, Gson sends the property names as keys.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

data class MyListRequest(
    val name: String,
    val userId: String
)
