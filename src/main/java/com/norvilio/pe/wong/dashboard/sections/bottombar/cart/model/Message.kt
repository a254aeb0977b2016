/*
 * Parcelable pair of sku id and text, filled from JSON by Gson under the serialized names and
 * written to a Parcel in declaration order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A cart or checkout message: the sku it concerns (one that cannot be delivered, for example) and
 * the text to show.
 */
data class Message(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("message") val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * Reads skuId, then message, to match writeToParcel. A null read becomes an empty string
         * because both fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): Message =
            Message(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }
}
