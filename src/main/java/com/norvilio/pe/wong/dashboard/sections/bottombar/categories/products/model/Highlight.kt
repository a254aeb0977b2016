/*
 * Holds a named image in SVG and PNG forms plus an availability flag, filled by Gson and written
 * to or rebuilt from an Android Parcel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Highlight(
    @SerializedName("name")
    val name: String,
    @SerializedName("svg")
    val svg: String,
    @SerializedName("png")
    val png: String,
    @SerializedName("imageAvailable")
    val imageAvailable: Boolean
    ):Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them; a null string throws through !!,
     * and any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(svg)
        parcel.writeString(png)
        // The flag is stored as 1 or 0 to match the != 0 check on read.
        parcel.writeInt(if (imageAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Highlight> {
        override fun createFromParcel(parcel: Parcel): Highlight {
            return Highlight(parcel)
        }

        override fun newArray(size: Int): Array<Highlight?> {
            return arrayOfNulls(size)
        }
    }
}
