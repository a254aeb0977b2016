/*
 * Carries a filter value's title, name, optional quantity and key between Android components as a
 * Parcelable, and has no Gson annotations. The Parcel constructor reads the title, the name, the
 * quantity flag and value, and then the key, in the same order writeToParcel writes them.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

data class EspecificationFilterValues(
    val title: String?,
    val name: String?,
    val quantity: Int?,
    val key: String?
) : Parcelable {

    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<EspecificationFilterValues> {
        override fun createFromParcel(parcel: Parcel): EspecificationFilterValues {
            return EspecificationFilterValues(parcel)
        }

        override fun newArray(size: Int): Array<EspecificationFilterValues?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        // A quantity of 0 is still written with flag 1, so it comes back as 0 rather than null.
        if (quantity == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(key)
    }

}
