/*
 * A name and value pair Gson maps under those JSON keys.
 */
package com.norvilio.pe.wong.core.session.model

import com.google.gson.annotations.SerializedName

data class Cookie(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
