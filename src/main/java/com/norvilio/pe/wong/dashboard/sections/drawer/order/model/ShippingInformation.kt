/*
 * Describes one sub-order's delivery address, time window, price and channel, and carries it
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order, because the
 * Parcel stores no field names. Each string is read back with a non-null assertion and each date
 * with a cast.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Where and when a sub-order is delivered; selectedSla is the delivery method's description.
 */
data class ShippingInformation(
    @SerializedName("street") val street: String,
    @SerializedName("neighborhood") val neighborhood: String,
    @SerializedName("number") val number: String,
    @SerializedName("addressType") val addressType: String,
    @SerializedName("startDateUtc") val startDateUtc: Date,
    @SerializedName("endDateUtc") val endDateUtc: Date,
    @SerializedName("price") val price: String,
    @SerializedName("deliveryChannel") val deliveryChannel: String,
    @SerializedName("selectedSla") val selectedSla: String
) : Parcelable {

    // Dates are not Parcelable, so they go through Java serialization like in OrderDetailResponse.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(neighborhood)
        parcel.writeString(number)
        parcel.writeString(addressType)
        // The window start is written before its end; swapping these two lines without swapping
        // the reads would turn the delivery window around.
        parcel.writeSerializable(startDateUtc)
        parcel.writeSerializable(endDateUtc)
        parcel.writeString(price)
        parcel.writeString(deliveryChannel)
        parcel.writeString(selectedSla)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingInformation> {
        override fun createFromParcel(parcel: Parcel): ShippingInformation {
            // If the Parcel holds a null string, or a value that is not a Date, this throws
            // instead of returning a partly filled object.
            return ShippingInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShippingInformation?> {
            return arrayOfNulls(size)
        }
    }
}
