/*
 * Gson-parsed reply whose single field comes from JSON key salesChannel.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class CheckAddresssResponse(
    @SerializedName("salesChannel") val salesChannel: String
)
