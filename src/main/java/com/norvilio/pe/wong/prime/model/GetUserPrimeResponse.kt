package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class. Because it has no no-argument constructor, Gson skips the Kotlin
 * defaults, so a missing "coupons" key leaves that field null and a missing "refreshUser" key
 * leaves it false, and absent keys can also leave non-null String fields null. unsubscribeDate
 * is typed Any, so it takes whatever JSON shape arrives. refreshUser has no SerializedName, so
 * Gson reads and writes it under its own name, and it is the only mutable field.
 */
data class GetUserPrimeResponse(
    @SerializedName("accepts")
    val accepts: Boolean,
    @SerializedName("accepts_policies")
    val acceptsPolicies: Boolean,
    @SerializedName("address")
    val address: String,
    @SerializedName("bday")
    val bday: String,
    @SerializedName("benefit_end_date")
    val benefitEndDate: String,
    @SerializedName("benefit_start_date")
    val benefitStartDate: String,
    @SerializedName("card_bin")
    val cardBin: String,
    @SerializedName("card_last_digits")
    val cardLastDigits: String,
    @SerializedName("card_brand")
    val cardBrand: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("city_code")
    val cityCode: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("departament")
    val departament: String,
    @SerializedName("dni")
    val dni: String,
    @SerializedName("dni_type")
    val dniType: String,
    @SerializedName("dni_type_code")
    val dniTypeCode: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("gender_reference")
    val genderReference: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("last_name_2")
    val lastName2: String,
    @SerializedName("payment_date")
    val paymentDate: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("subscriptionDate")
    val subscriptionDate: String,
    @SerializedName("subscription_period")
    val subscriptionPeriod: String,
    @SerializedName("subscription_type")
    val subscriptionType: String,
    @SerializedName("unsubscribeDate")
    val unsubscribeDate: Any,
    @SerializedName("role")
    val role: Int,
    @SerializedName("coupons")
    val coupons: Map<String, Boolean> = emptyMap(),
    var refreshUser: Boolean = false
)
