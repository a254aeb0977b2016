/*
 * Gson envelope that returns the validated CouponData under "data" together with a success flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ValidateCouponResponse(
    @SerializedName("data")
    val `data`: CouponData,
    @SerializedName("success")
    val success: Boolean
)
