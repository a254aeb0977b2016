/*
 * Holds gift options for a cart item and flattens them into an Android Parcel. writeToParcel and
 * createFromParcel must match field for field. Nullable values get a 0/1 marker first, nested
 * InCart and GiftDedication objects write inline, and the boolean list is stored as a count
 * followed by one int per flag.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

data class Gift(
    val dedicationLabel: String?,
    val dedicationMaxLength: Int?,
    val dedicationPlaceholder: String?,
    val terms: String,
    val inCart: InCart?,
    var hasGift: GiftDedication,
    var isGift : MutableList<Boolean> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dedicationLabel)
        // A marker of 0 means null and 1 means a value follows, so a real max length of 0 stays
        // distinct from an absent one.
        if (dedicationMaxLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dedicationMaxLength)
        }
        parcel.writeString(dedicationPlaceholder)
        parcel.writeString(terms)
        if (inCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // InCart writes its fields inline here, so the reader must call InCart.CREATOR at
            // exactly this position.
            inCart.writeToParcel(parcel, flags)
        }
        hasGift.writeToParcel(parcel, flags)
        // Flags go as a count and then one int each, so [true, false] becomes 2, 1, 0.
        parcel.writeInt(isGift.size)
        isGift.forEach { bool ->
            parcel.writeInt(if (bool) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            // Kotlin evaluates arguments left to right, so each read consumes the next value
            // written above, and each marker read decides between null and a value.
            return Gift(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) InCart.CREATOR.createFromParcel(parcel) else null,
                GiftDedication.CREATOR.createFromParcel(parcel),
                mutableListOf<Boolean>().apply {
                    // The count is read before the loop so that repeat consumes exactly as many
                    // flag ints as were written.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readInt() != 0)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }
}
