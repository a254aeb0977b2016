/*
 * Gson envelope for a rejected coupon check: an ErrorValidateCoupon under "error" plus the success
 * flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ValidateErrorCouponResponse(
  @SerializedName("error")
  val `error`: ErrorValidateCoupon,
  @SerializedName("success")
  val success: Boolean
)
