/*
 * A name with an optional list of string values, filled by Gson and parcelled as the name followed
 * by the list. SpecificationGroup writes these items inside its own parcel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpecificationItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    val values: List<String>?
) : Parcelable {
    // Constructor para Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList() // Lee la lista de valores
    )

    // Escribir en el parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A null values list is written in a form that createStringArrayList reads back as null,
        // so null stays null through the round trip.
        parcel.writeStringList(values) // Escribe la lista de valores
    }

    override fun describeContents(): Int = 0

    // CREATOR para Parcelable
    companion object CREATOR : Parcelable.Creator<SpecificationItem> {
        override fun createFromParcel(parcel: Parcel): SpecificationItem {
            return SpecificationItem(parcel)
        }

        override fun newArray(size: Int): Array<SpecificationItem?> {
            return arrayOfNulls(size)
        }
    }
}
