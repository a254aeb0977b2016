/*
 * Gson request body with map coordinates as strings; default Gson leaves a null cp out of the
 * JSON.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class CheckAddressRequest(
    @SerializedName("latMap") val latMap: String,
    @SerializedName("longMap") val longMap: String,
    @SerializedName("cp") val cp: String?
)
