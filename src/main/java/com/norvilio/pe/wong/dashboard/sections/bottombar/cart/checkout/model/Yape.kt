/*
 * Gson-mapped pair of strings, otp and phoneNumber, bound to their JSON keys.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class Yape(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
)
