/*
 * Gson-mapped summary where JSON key prime_discounts fills primeDiscounts; discounted stays a
 * string, while points and shipped are integers.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("discounted")
    val discounted: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("prime_discounts")
    val primeDiscounts: Int,
    @SerializedName("shipped")
    val shipped: Int
)
