/*
 * Carries an order's coupon data as a Gson-mapped body; method and prime serialize under the
 * deliveryMethodPreference and isPrime keys.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import com.google.gson.annotations.SerializedName

data class DiscountCouponRequest(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("salesChannel")
    val salesChannel: String,
    @SerializedName("coupon")
    val coupon: String,
    @SerializedName("deliveryMethodPreference")
    val method: String,
    @SerializedName("isPrime")
    val prime: Boolean
)
