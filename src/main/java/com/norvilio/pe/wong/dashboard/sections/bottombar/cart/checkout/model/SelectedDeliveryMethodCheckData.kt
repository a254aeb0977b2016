/*
 * Describes the delivery method chosen at checkout, with a time window bounded by two Dates. Gson
 * maps it from JSON, and it is carried as a Parcelable. Strings go through writeString and the
 * Dates through Java serialization, and the Parcel constructor reads them back in the order they
 * were written.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SelectedDeliveryMethodCheckData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("startDate")
    val startDate: Date,
    @SerializedName("endDate")
    val endDate: Date,
    @SerializedName("type")
    val type: String,
): Parcelable {

    /**
     * The read order must match writeToParcel: id, name, start, end, type. Each Date returns as an
     * untyped object and is cast, so a parcel that is out of step fails at the cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Date is Serializable, so each bound of the window is written whole and later recovered
        // by readSerializable.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectedDeliveryMethodCheckData> {
        override fun createFromParcel(parcel: Parcel): SelectedDeliveryMethodCheckData = SelectedDeliveryMethodCheckData(parcel)
        override fun newArray(size: Int): Array<SelectedDeliveryMethodCheckData?> = arrayOfNulls(size)
    }

}
