/*
 * Gson-mapped registration payload whose Kotlin property names match the JSON keys exactly, so
 * snake_case fields such as accepts_policies and last_name_2 serialize unchanged. Most values are
 * strings, but dni_type and gender are integers and accepts and accepts_policies are booleans, so
 * those must be passed as numbers and flags rather than text.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class RegisterUserPrimeRequest(
    @SerializedName("accepts")
    val accepts: Boolean,
    @SerializedName("accepts_policies")
    val accepts_policies: Boolean,
    @SerializedName("address")
    val address: String,
    @SerializedName("bday")
    val bday: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("coupon_code")
    val coupon_code: String,
    @SerializedName("department")
    val department: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("dni")
    val dni: String,
    @SerializedName("dni_type")
    val dni_type: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("last_name_2")
    val last_name_2: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("reCaptcha")
    val reCaptcha: String
)
