/*
 * Holds a client profile that Gson reads from JSON. Each @SerializedName key fills the matching
 * property: personal fields first, then corporate fields alongside the isCorporate flag.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key corporateDocument fills the property corpotareDocument, so Kotlin callers must use
 * that spelling while the key stays unchanged.
 */
data class ClienProfileData(
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("documentType")
    val documentType: Int,
    @SerializedName("document")
    val document: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("cardBonusBase")
    val cardBonusBase: String,
    @SerializedName("editableCardBonus")
    val editableCardBonus: String,
    @SerializedName("corporateDocument")
    val corpotareDocument: String,
    @SerializedName("corporateName")
    val corporateName: String,
    @SerializedName("corporatePhone")
    val corporatePhone: String,
    @SerializedName("isCorporate")
    val isCorporate: Boolean
)
