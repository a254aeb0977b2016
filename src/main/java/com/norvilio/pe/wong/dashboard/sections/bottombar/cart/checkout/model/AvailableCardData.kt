/*
 * Holds one selectable card entry whose five string fields Gson fills from JSON by their
 * serialized names, and passes it between Android components as a Parcelable. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR
 * routes createFromParcel to that constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableCardData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("openTextField")
    val openTextField: String,
) : Parcelable {

    /**
     * Each read is asserted non-null, so a parcel holding a null string for any field throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(type)
        parcel.writeString(openTextField)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCardData> {
        override fun createFromParcel(parcel: Parcel): AvailableCardData {
            return AvailableCardData(parcel)
        }

        override fun newArray(size: Int): Array<AvailableCardData?> {
            return arrayOfNulls(size)
        }
    }
}
