/*
 * Wraps a coupon response: the document fields plus a couponDetails array, each element decoded as
 * a Coupon.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model

import com.google.gson.annotations.SerializedName

/**
 * coupons is a MutableList, so entries can be added or removed after decoding.
 */
data class CouponsResponse(
    @SerializedName("documentId") val documentNumber: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("couponDetails") val coupons: MutableList<Coupon>
)
