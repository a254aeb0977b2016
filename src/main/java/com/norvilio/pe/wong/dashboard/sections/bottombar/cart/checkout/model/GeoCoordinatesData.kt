/*
 * Latitude/longitude pair that Gson fills from JSON and that Android passes as a Parcelable of two
 * raw doubles.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoCoordinatesData(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoCoordinatesData> = Creator()
    }

    class Creator : Parcelable.Creator<GeoCoordinatesData> {
        /**
         * Reads latitude before longitude, matching the write order in writeToParcel; Kotlin
         * evaluates the arguments left to right, so swapping either side would swap the
         * coordinates.
         */
        override fun createFromParcel(parcel: Parcel): GeoCoordinatesData = GeoCoordinatesData(parcel.readDouble(), parcel.readDouble())
        override fun newArray(size: Int): Array<GeoCoordinatesData?> = arrayOfNulls<GeoCoordinatesData>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }
}
