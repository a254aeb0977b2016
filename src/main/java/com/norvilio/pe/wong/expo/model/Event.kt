/*
 * Agenda entry read from JSON through its Gson names and handed between Android components as a
 * Parcelable. writeToParcel writes the six strings in declaration order and createFromParcel reads
 * them back in that same order, so a field that is added, removed or moved must change in both.
 */
package com.norvilio.pe.wong.expo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One talk or activity of the fair's agenda; startTime and endTime are "yyyy-MM-dd HH:mm" text.
 */
data class Event(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("logoImage")
    val logoImage: String? = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(logoImage)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no content flags.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Any null read becomes an empty string except logoImage, which stays nullable; a null
            // logo that was written is read back as null.
            return Event(
                title = parcel.readString() ?: "",
                description = parcel.readString() ?: "",
                image = parcel.readString() ?: "",
                logoImage = parcel.readString(),
                startTime = parcel.readString() ?: "",
                endTime = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
