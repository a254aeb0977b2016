/*
 * Gson request body for checking a coupon code against a dni.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

/**
 * persist and coupon_profile default to false, so callers can pass only coupon and dni.
 */
data class ValidateCouponRequest(
    @SerializedName("coupon")
    val coupon: String,
    @SerializedName("dni")
    val dni: String,
    @SerializedName("persist")
    val persist: Boolean = false,
    @SerializedName("coupon_profile")
    val coupon_profile: Boolean = false
)
