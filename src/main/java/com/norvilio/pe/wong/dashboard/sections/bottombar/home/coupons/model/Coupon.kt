/*
 * Holds one coupon decoded from JSON by Gson. Each @SerializedName gives the JSON key for a
 * property whose Kotlin name may differ, such as campaignCode for code or flagCanal for canal.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is read-only. Being a data class, two coupons are equal when all fields match.
 * startDate and endDate arrive as Date, so they parse by Gson's date handling.
 */
data class Coupon(
    @SerializedName("campaignCode") val code: String,
    @SerializedName("couponGroup") val group: String,
    @SerializedName("couponType") val type: String,
    @SerializedName("discountType") val discountType: String,
    @SerializedName("value") val value: String,
    @SerializedName("couponId") val id: String,
    @SerializedName("serial") val serial: String,
    @SerializedName("serialBarCode") val barCode: String,
    @SerializedName("couponOnlineId") val onlineId: String,
    @SerializedName("image") val image: String,
    @SerializedName("eventRedemption") val eventRedemption: String,
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    @SerializedName("terms") val terms: String,
    @SerializedName("flagCanal") val canal: String
)
