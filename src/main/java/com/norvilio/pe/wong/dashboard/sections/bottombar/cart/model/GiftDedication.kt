/*
 * Holds a gift dedication with messages, a quantity and per-item flags, and its defaults give an
 * empty dedication. It writes its fields to a Parcel in a fixed order, and createFromParcel reads
 * them back in that same order. Gift writes and reads it inline by calling these methods directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

data class GiftDedication(
    val id: String = "",
    var mensaje: List<String> = emptyList(),
    val quantity: Int = 0,
    val refId: String = "",
    var isGiftDedication: List<Boolean> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(mensaje)
        parcel.writeInt(quantity)
        parcel.writeString(refId)
        // Flags are written as a count followed by one int each, so an empty list writes only 0.
        parcel.writeInt(isGiftDedication.size)
        isGiftDedication.forEach { bool ->
            parcel.writeInt(if (bool) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftDedication> {
        override fun createFromParcel(parcel: Parcel): GiftDedication {
            return GiftDedication(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<Boolean>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readInt() != 0)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GiftDedication?> {
            return arrayOfNulls(size)
        }
    }
}
