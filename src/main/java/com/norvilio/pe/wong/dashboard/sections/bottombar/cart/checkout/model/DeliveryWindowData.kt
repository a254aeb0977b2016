/*
 * Maps one delivery window from JSON, with its start and end times, prices, tax, shipping cost,
 * service level ids and an express flag, and makes it parcelable. The Parcel constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DeliveryWindowData(
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    @SerializedName("price") val price: Double,
    @SerializedName("listPrice") val listPrice: Double,
    @SerializedName("tax") val tax: Double,
    @SerializedName("shippingCost") val shippingCost: Double,
    @SerializedName("slaId") val slaId: String?,
    @SerializedName("slaName") val slaName: String?,
    @SerializedName("isExpress") val isExpress: Boolean,
) : Parcelable {
    /**
     * Both dates are cast to a non-null Date, so this read only succeeds on data written by
     * writeToParcel, whose date properties cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeDouble(price)
        parcel.writeDouble(listPrice)
        parcel.writeDouble(tax)
        parcel.writeDouble(shippingCost)
        parcel.writeString(slaId)
        parcel.writeString(slaName)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0, and the reader treats
        // any non-zero value as true.
        parcel.writeInt(if (isExpress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryWindowData> {
        override fun createFromParcel(parcel: Parcel): DeliveryWindowData {
            return DeliveryWindowData(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryWindowData?> {
            return arrayOfNulls(size)
        }
    }
}
