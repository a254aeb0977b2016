/*
 * Generic response envelope that Gson fills from the internalCode, message and payload JSON keys.
 */
package com.norvilio.pe.wong.core.service

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("internalCode") val internalCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: T
)
