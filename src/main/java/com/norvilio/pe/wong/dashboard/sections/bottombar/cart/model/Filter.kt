/*
 * Holds a category filter with a quantity and a name, mapped to JSON keys by Gson and written to
 * and read from an Android Parcel in one fixed field order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Writes categoryId, quantity and name in the same order that createFromParcel reads them, so
     * changing one side alone would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeInt(quantity)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        /**
         * A name read back as null fails the !! with a NullPointerException, because the
         * constructor requires a non-null name.
         */
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
