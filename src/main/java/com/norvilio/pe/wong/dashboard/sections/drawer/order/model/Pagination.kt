/*
 * Holds a page size and a total result count and writes them to a Parcel as two ints, so the value
 * can be passed between Android components.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("totalResults") val totalResults: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageSize)
        parcel.writeInt(totalResults)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // Kotlin evaluates arguments left to right, so the first int read fills pageSize,
            // which matches the order writeToParcel uses.
            return Pagination(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
