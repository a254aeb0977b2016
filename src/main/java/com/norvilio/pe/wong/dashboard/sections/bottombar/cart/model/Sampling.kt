/*
 * Parcelable wrapper of one flag, filled from JSON by Gson and parcelled as an int.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Marks a cart item as a free sample offer.
 */
data class Sampling(
    @SerializedName("active") val active: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int: true becomes 1, false becomes 0.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Sampling> {
        /**
         * Any nonzero int reads back as true, so 1 becomes true and 0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel): Sampling = Sampling(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Sampling?> = arrayOfNulls(size)
    }
}
