/*
 * One certifier entry inside a Certificates item, every field a String mapped by @SerializedName
 * to the JSON key of the same name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates

import com.google.gson.annotations.SerializedName

/**
 * Dates such as certificationStart and certificationEnd stay raw strings, so any parsing or
 * formatting falls to the code that reads them; only the degree name and start date are vars.
 */
data class Certifiers(
    @SerializedName("certifierId")
    val certifierId: String,

    @SerializedName("certifierName")
    val certifierName: String,

    @SerializedName("certifierLogoUrl")
    val certifierLogoUrl: String,

    @SerializedName("certificationCountryId")
    val certificationCountryId: String,

    @SerializedName("certificationCountryName")
    val certificationCountryName: String,

    @SerializedName("certificationDegreeId")
    val certificationDegreeId: String,

    @SerializedName("certificationDegreeName")
    var certificationDegreeName: String,

    @SerializedName("certificationStart")
    var certificationStart: String,

    @SerializedName("certificationEnd")
    val certificationEnd: String,

    @SerializedName("certificationComments")
    val certificationComments: String,

    @SerializedName("certificationLastUpdate")
    val certificationLastUpdate: String,

    )
