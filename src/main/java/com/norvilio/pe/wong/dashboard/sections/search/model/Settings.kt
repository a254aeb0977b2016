/*
 * Holds three string settings that Gson reads from the JSON keys named in @SerializedName, and
 * passes them between Android components as a Parcelable. CREATOR rebuilds an instance by reading
 * back, in the same order, the strings that writeToParcel wrote.
 */
package com.norvilio.pe.wong.dashboard.sections.search.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("claimsBook") val claimsBook: String = "",
    @SerializedName("normativeTCenco1") val normativeTCenco1: String = "",
    @SerializedName("normativeTCenco2") val normativeTCenco2: String = ""
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<Settings>{
            // Reads by position: claimsBook first, then the two normative fields. If either this
            // side or writeToParcel is reordered, values are swapped without any error.
            override fun createFromParcel(parcel: Parcel) =
                Settings(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(claimsBook)
        out.writeString(normativeTCenco1)
        out.writeString(normativeTCenco2)
    }
}
