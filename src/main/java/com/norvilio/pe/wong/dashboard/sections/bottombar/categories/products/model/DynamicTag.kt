/*
 * Holds one tag's display settings, parsed by Gson from the JSON keys named in the annotations,
 * and passes them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. First come six strings, then width and height. Each
 * of those two is written as an int flag, followed by the value only when the flag is 1.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicTag(
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("imageUrl") val image: String?,
    @SerializedName("objectFit") val objectFit: String?,
    @SerializedName("horizontalMargin") val horizontalMargin: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?
) : Parcelable {

    /**
     * Kotlin evaluates arguments left to right. Each width and height expression therefore reads
     * the flag first and reads the value only when the flag is nonzero, which mirrors
     * writeToParcel.
     */
    constructor(
        parcel: Parcel,
    ) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<DynamicTag> {
        override fun createFromParcel(parcel: Parcel): DynamicTag {
            return DynamicTag(parcel)
        }

        override fun newArray(size: Int): Array<DynamicTag?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(position)
        parcel.writeString(image)
        parcel.writeString(objectFit)
        parcel.writeString(horizontalMargin)
        // For example, a width of 120 writes 1 and then 120. A null width writes only 0, so the
        // reader stops after the flag and the next read lands on height.
        if (width == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
