/*
 * Sections is a Gson-mapped dashboard section that also implements Parcelable by hand, so it can
 * be passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order: six strings, then two booleans stored as ints.
 */
package com.norvilio.pe.wong.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("background") val background: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("image") val image: String,
    @SerializedName("name") val name: String,
    @SerializedName("parameter") val parameter: String? = "",
    @SerializedName("type") val type: String,
    @SerializedName("activeGeo") val activeGeo: Boolean,
    val isPrime: Boolean
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel exactly. Nullable strings
     * like background may be written as null and are read back as null, not as the default "".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(icon)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(parameter)
        parcel.writeString(type)
        // Booleans go in as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (activeGeo) 1 else 0)
        parcel.writeInt(if(isPrime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Sections> {
        override fun createFromParcel(parcel: Parcel): Sections {
            // The third, fourth and sixth reads are image, name and type, which use !!. A parcel
            // holding null in any of those slots throws NullPointerException instead of building a
            // Sections.
            return Sections(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Sections?> {
            return arrayOfNulls(size)
        }
    }
}
