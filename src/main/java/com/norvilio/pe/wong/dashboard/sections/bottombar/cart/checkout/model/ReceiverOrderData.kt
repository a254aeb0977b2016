/*
 * Carries an order's receiver details, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the five fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReceiverOrderData(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("documentType")
    val documentType: Int,
    @SerializedName("document")
    val document: String
): Parcelable {

    /**
     * This is computed on each access and is neither stored nor parcelled. For example, "Ana" and
     * "Ruiz" give "Ana Ruiz", and the single space is kept even when a part is empty.
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * The reads must follow writeToParcel exactly: three strings, then an int, then a string. Each
     * !! makes a null string in the parcel throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(documentType)
        parcel.writeString(document)
    }

    override fun describeContents(): Int = 0

    /**
     * The Parcelable contract requires the name CREATOR, so the platform can find it when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ReceiverOrderData> {
        override fun createFromParcel(parcel: Parcel): ReceiverOrderData = ReceiverOrderData(parcel)
        override fun newArray(size: Int): Array<ReceiverOrderData?> = arrayOfNulls(size)
    }

}
