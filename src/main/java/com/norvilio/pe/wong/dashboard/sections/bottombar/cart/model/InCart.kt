/*
 * Parcelable pair of nullable ids, filled from JSON by Gson through the serialized names and
 * written to a Parcel in declaration order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The gift option already in the cart for an item.
 */
data class InCart(
    @SerializedName("id") val id: String?,
    @SerializedName("refId") val refId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(refId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InCart> {
        /**
         * Reads id, then refId, the order writeToParcel writes them. Either may come back null,
         * which the nullable fields accept.
         */
        override fun createFromParcel(parcel: Parcel): InCart = InCart(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<InCart?> = arrayOfNulls(size)
    }
}
