/*
 * Stand describes a stand with text, image references and coordinates. Gson fills it from JSON
 * through the SerializedName keys, so the latitude and longitude keys land in lat and long. It
 * also writes itself to a Parcel as six strings in declaration order, and createFromParcel reads
 * them back in that same order.
 */
package com.norvilio.pe.wong.expo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stand(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("logoImage")
    val logoImage: String = "",
    @SerializedName("latitude")
    val lat: String? = "",
    @SerializedName("longitude")
    val long: String? = "",
    @SerializedName("title")
    val title: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(logoImage)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stand> {
        override fun createFromParcel(parcel: Parcel): Stand {
            return Stand(
                description = parcel.readString()!!,
                image = parcel.readString()!!,
                logoImage = parcel.readString()!!,
                lat = parcel.readString(),
                long = parcel.readString(),
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Stand?> {
            return arrayOfNulls(size)
        }
    }
}
