/*
 * Describes a promotion that Gson reads from JSON and that Android components pass to each other
 * as a Parcelable. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the seven strings and two doubles in the same order. CREATOR rebuilds each instance
 * through that constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("idCalculatorConfiguration")
    val idCalculatorConfiguration: String,
    @SerializedName("beginDateUtc")
    val beginDateUtc: String,
    @SerializedName("endDateUtc")
    val endDateUtc: String,
    @SerializedName("lastModified")
    val lastModified: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("promotionImage")
    val promotionImage: String,
    @SerializedName("promotionPrice")
    val promotionPrice: Double,
    @SerializedName("percentualDiscountValue")
    val percentageDiscountValue: Double,
    @SerializedName("type")
    val type: String,
): Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; swapping two reads of
     * the same type would silently mix their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idCalculatorConfiguration)
        parcel.writeString(beginDateUtc)
        parcel.writeString(endDateUtc)
        parcel.writeString(lastModified)
        parcel.writeString(name)
        parcel.writeString(promotionImage)
        parcel.writeDouble(promotionPrice)
        parcel.writeDouble(percentageDiscountValue)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it as the class's creator.
     */
    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
