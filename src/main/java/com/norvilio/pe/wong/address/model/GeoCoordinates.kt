/*
 * Carries latitude and longitude as strings that Gson can read from JSON and that can pass between
 * Android components as a Parcelable.
 */
package com.norvilio.pe.wong.address.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoCoordinates(@SerializedName("latitude")var latitude: String, @SerializedName("longitude")var longitude: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoCoordinates> {
        override fun createFromParcel(parcel: Parcel): GeoCoordinates {
            // Reads the values in the same order writeToParcel wrote them, latitude then
            // longitude, and !! throws if either string is null.
            return GeoCoordinates(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GeoCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
