/*
 * Parcelable id-and-amount pair, filled from JSON by Gson and parcelled in declaration order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One totalizer row: id is a DiscountType value, value the amount as text.
 */
data class Total(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Total> {
        /**
         * Reads id, then value, as they were written. A missing string becomes empty, so value can
         * be "" rather than an amount.
         */
        override fun createFromParcel(parcel: Parcel): Total =
            Total(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
    }
}
