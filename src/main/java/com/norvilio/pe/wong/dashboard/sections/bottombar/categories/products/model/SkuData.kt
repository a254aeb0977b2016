package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SkuData(
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("cartLimit")
    val cartLimit:Int,
    @SerializedName("allowNotes")
    val allowNotes:Boolean,
    @SerializedName("allowSubstitute")
    val allowSubstitute:Boolean,
    @SerializedName("measurementUnit")
    val measurementUnit:String,
    @SerializedName("unitMultiplier")
    val unitMultiplier:Float,
    @SerializedName("promotions")
    val promotions:List<String>,
    @SerializedName("measurementUnitUn")
    val measurementUnitUn:String,
    @SerializedName("unitMultiplierUn")
    val unitMultiplierUn:Float,
    @SerializedName("measurementUnitSelector")
    val measurementUnitSelector:Boolean,
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering or adding a field
     * on one side only shifts every later read. A null string or list here throws, since each read
     * is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, // Lee el skuId
        parcel.readInt(), // Lee el cartLimit
        parcel.readInt() != 0, // Lee allowNotes como Boolean
        parcel.readInt() != 0, // Lee allowSubstitute como Boolean
        parcel.readString()!!, // Lee measurementUnit
        parcel.readFloat(), // Lee unitMultiplier
        parcel.createStringArrayList()!!, // Lee la lista de promociones
        parcel.readString()!!, // Lee measurementUnitUn
        parcel.readFloat(), // Lee unitMultiplierUn
        parcel.readInt() != 0 // Lee measurementUnitSelector como Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeInt(cartLimit)
        // Booleans travel as Int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (allowNotes) 1 else 0) // Guarda Boolean como Int
        parcel.writeInt(if (allowSubstitute) 1 else 0) // Guarda Boolean como Int
        parcel.writeString(measurementUnit)
        parcel.writeFloat(unitMultiplier)
        parcel.writeStringList(promotions) // Guarda la lista de promociones
        parcel.writeString(measurementUnitUn)
        parcel.writeFloat(unitMultiplierUn)
        parcel.writeInt(if (measurementUnitSelector) 1 else 0) // Guarda Boolean como Int
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR to rebuild SkuData, so it must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<SkuData> {
        override fun createFromParcel(parcel: Parcel): SkuData {
            return SkuData(parcel)
        }

        override fun newArray(size: Int): Array<SkuData?> {
            return arrayOfNulls(size)
        }
    }
}
