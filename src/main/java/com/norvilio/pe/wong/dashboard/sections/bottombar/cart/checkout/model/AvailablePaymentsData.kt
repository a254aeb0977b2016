/*
 * Describes one payment option parsed from JSON, including its optional card choices, and flattens
 * it into a Parcel. Most fields are nullable. Strings and the icon list are written directly,
 * while paymentSystem and availableCards use the presence-flag scheme so that null survives the
 * round trip. The parcel constructor must match writeToParcel field for field, because parcel
 * reads are positional.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailablePaymentsData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("paymentSystem")
    val paymentSystem: Int?,
    @SerializedName("paymentSystemName")
    val paymentSystemName: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("installments")
    val installments: Int,
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("iconRight")
    val iconRight: List<String>?,
    @SerializedName("htmlView")
    val htmlView: String?,
    @SerializedName("availableCards")
    val availableCards: List<AvailableCardData>?,
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A count follows the flag: flag 1 then 2 means two AvailableCardData records follow,
            // and an empty list writes 1 then 0, which reads back as an empty list rather than
            // null.
            val availableCards = mutableListOf<AvailableCardData>()
            repeat(parcel.readInt()) {
                availableCards.add(AvailableCardData.createFromParcel(parcel))
            }
            availableCards
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        if (paymentSystem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentSystem)
        }
        parcel.writeString(paymentSystemName)
        parcel.writeString(group)
        // installments is non-null, so it is written without a flag and read back with a bare
        // readInt.
        parcel.writeInt(installments)
        parcel.writeString(icon)
        // writeStringList records null with its own marker, which createStringArrayList reads back
        // as null, so iconRight needs no extra flag.
        parcel.writeStringList(iconRight)
        parcel.writeString(htmlView)
        if (availableCards == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availableCards.size)
            availableCards.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailablePaymentsData> {
        override fun createFromParcel(parcel: Parcel): AvailablePaymentsData {
            return AvailablePaymentsData(parcel)
        }

        override fun newArray(size: Int): Array<AvailablePaymentsData?> {
            return arrayOfNulls(size)
        }
    }
}
