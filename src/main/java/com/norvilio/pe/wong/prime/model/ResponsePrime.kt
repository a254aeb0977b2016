/*
 * Generic Gson envelope pairing a success flag with a data payload of type T.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ResponsePrime<T>(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: T
)
