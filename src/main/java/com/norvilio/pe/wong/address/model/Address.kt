/*
 * Holds a delivery address read from JSON by Gson using the SerializedName keys and passed between
 * Android components as a Parcelable. It converts to the order package's Address for rescheduling,
 * turning null strings into empty ones. It also checks itself against an OrderDetailNotification
 * on three fields.
 */
package com.norvilio.pe.wong.address.model

import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so each property listed here
 * is written to and restored from the parcel.
 */
@Parcelize
data class Address(
    @SerializedName("addressId") val addressId: String?,
    @SerializedName("receiverName") val receiverName: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("geoCoordinates") val geoCoordinates: GeoCoordinates?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("complement") val complement: String?,
    @SerializedName("addressType") val addressType: String? = null
) : Parcelable {

    //rescheduleCase
    fun toRescheduleAddress() = com.norvilio.pe.wong.dashboard.sections.drawer.order.model.Address(
        country ?: "",
        city ?: "",
        postalCode ?: "",
        number ?: "",
        street ?: "",
        state ?: "",
        neighborhood ?: "",
        complement ?: "",
        geoCoordinates
    )

    // Case-insensitive match on number, street and neighborhood
    fun equalsToAddressNotification(addressNotification : OrderDetailNotification) : Boolean{
        // A null field on this side yields null, which never equals the notification's non-null
        // lowercased string, so any null number, street or neighborhood gives false.
        if(this.number?.lowercase() == addressNotification.number.lowercase() &&
            this.street?.lowercase() == addressNotification.street.lowercase() &&
            this.neighborhood?.lowercase() == addressNotification.neighborhood.lowercase()){
                return true
        }
        return false
    }
}
