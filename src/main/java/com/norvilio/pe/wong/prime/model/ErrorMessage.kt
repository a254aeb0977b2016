/*
 * Gson model that reads the user_message field from an error body.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("user_message")
    val userMessage: String
)
