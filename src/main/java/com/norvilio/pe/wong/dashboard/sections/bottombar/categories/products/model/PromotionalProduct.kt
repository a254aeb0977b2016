/*
 * Holds a product's optional rank and resolved bid id; Gson maps it from JSON, and it is passed as
 * a Parcelable. A Parcel int cannot be null, so rank travels as a presence flag followed by its
 * value.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionalProduct(
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("resolvedBidId")
    val resolvedBidId: String?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing rank
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, rank 3 writes 1 then 3, while a null rank writes only 0; the Parcel
        // constructor reads these in the same order before the bid id.
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(resolvedBidId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionalProduct> {
        override fun createFromParcel(parcel: Parcel): PromotionalProduct {
            return PromotionalProduct(parcel)
        }

        override fun newArray(size: Int): Array<PromotionalProduct?> {
            return arrayOfNulls(size)
        }
    }
}
