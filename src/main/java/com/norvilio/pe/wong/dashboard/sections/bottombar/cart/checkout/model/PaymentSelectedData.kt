/*
 * Holds one chosen payment option as four text fields, filled by Gson from the serialized names
 * and passed between Android components in a Parcel. The Parcel constructor and writeToParcel must
 * visit id, type, name and openTextField in the same order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentSelectedData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("openTextField")
    val openTextField: String
)  : Parcelable {
    /**
     * Each readString()!! throws if a null was stored in that slot, so all four fields must be
     * non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(openTextField)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSelectedData> {
        override fun createFromParcel(parcel: Parcel): PaymentSelectedData {
            return PaymentSelectedData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSelectedData?> {
            return arrayOfNulls(size)
        }
    }
}
