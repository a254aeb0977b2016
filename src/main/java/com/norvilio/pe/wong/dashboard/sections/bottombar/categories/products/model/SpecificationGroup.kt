/*
 * Named group of specification items that Gson fills from JSON and that can be passed in an
 * Android Parcel. The parcel holds the name, then an item count, then each item as
 * SpecificationItem writes it. The Parcel constructor reads these back in the same order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpecificationGroup(
    @SerializedName("name")
    val name: String,
    @SerializedName("specifications")
    val specifications: List<SpecificationItem> = emptyList()
) : Parcelable {
    // Constructor para Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<SpecificationItem>().apply {
            // This is the count that writeToParcel stores. Reading must consume exactly this many
            // items, or any later reads from the parcel fall out of step.
            val size = parcel.readInt()
            repeat(size) {
                add(SpecificationItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    // Escribir en el parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(specifications.size)
        specifications.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    // CREATOR para Parcelable
    companion object CREATOR : Parcelable.Creator<SpecificationGroup> {
        override fun createFromParcel(parcel: Parcel): SpecificationGroup {
            return SpecificationGroup(parcel)
        }

        override fun newArray(size: Int): Array<SpecificationGroup?> {
            return arrayOfNulls(size)
        }
    }
}
