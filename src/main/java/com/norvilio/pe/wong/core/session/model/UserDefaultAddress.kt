package com.norvilio.pe.wong.core.session.model

import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.google.gson.annotations.SerializedName

/**
 * The default address inside the session token, also kept as the checkout address in preferences.
 * Gson builds it without the constructor, so any field may come out null at runtime.
 */
data class UserDefaultAddress(
    @SerializedName("addressName") val addressName: String = "",
    @SerializedName("userProfileId") val userProfileId: String?,
    @SerializedName("flag") val flag: Boolean,
    @SerializedName("receiverName") val receiverName: String,
    @SerializedName("addressId") var addressId: String,
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("country") val country: String,
    @SerializedName("street") val street: String,
    @SerializedName("number") val number: String,
    @SerializedName("neighborhood") val neighborhood: String,
    @SerializedName("complement") val complement: String,
    @SerializedName("reference") val reference: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("geoCoordinates") val geoCoordinates: GeoCoordinates?,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("isSelectedMe") val isSelectedMe: Boolean,
    @SerializedName("addressType") val addressType: String? = null,
    @SerializedName("updateSalesChannel") val updateSalesChannel: Boolean? = null
)
