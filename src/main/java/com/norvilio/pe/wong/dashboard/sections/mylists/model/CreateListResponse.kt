/*
 * Gson model of a created list's id, returned by createList.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.google.gson.annotations.SerializedName

data class CreateListResponse(
    @SerializedName("listId") val listId: String
)
