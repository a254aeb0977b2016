/*
 * Gson reads a token generation reply into a message text and the wasPrime flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class GenerateTokenResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("wasPrime")
    val wasPrime: Boolean
)
