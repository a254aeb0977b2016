/*
 * Gson maps a coupon validation error's "user_message" JSON field to userMessage.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ErrorValidateCoupon(
    @SerializedName("user_message")
    val userMessage: String
)
