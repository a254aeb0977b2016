/*
 * Order address as read from JSON with Gson; every field is nullable, so a key missing from the
 * payload leaves its property null rather than failing.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName equals its property name, so renaming a property keeps the JSON key
 * unchanged.
 */
data class Address(
    @SerializedName("country")
    val country: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("complement")
    val complement: String?,
    @SerializedName("geoCoordinates")
    val geoCoordinates: GeoCoordinates?
)
