/*
 * Gson model of a coupon record, mapping snake_case JSON keys to camelCase properties and keeping
 * timestamps as raw strings.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class CouponData(
    @SerializedName("benefit_value")
    val benefitValue: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("coupon_benefit_ended_at")
    val couponBenefitEndedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("disabled")
    val disabled: Boolean,
    @SerializedName("dni")
    val dni: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_company_coupon")
    val idCompanyCoupon: Int,
    @SerializedName("id_coupon_type")
    val idCouponType: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Any
)
