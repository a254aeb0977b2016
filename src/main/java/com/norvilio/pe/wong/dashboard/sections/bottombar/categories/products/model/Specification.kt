package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Specification(
    @SerializedName("key")
    val key:String,
    @SerializedName("val")
    val value:String
):Parcelable{
    /**
     * Reads key then value, matching the write order; a null written for either makes the non-null
     * assertion throw on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,  // Lee 'key' como String no nulo
        parcel.readString()!!  // Lee 'value' como String no nulo
    )

    // Implementa el método writeToParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)  // Escribe la propiedad 'key' en el Parcel
        parcel.writeString(value)  // Escribe la propiedad 'value' en el Parcel
    }

    // Implementa el método describeContents
    override fun describeContents(): Int {
        return 0
    }

    // Crea el CREATOR para poder recrear el objeto desde el Parcel
    companion object CREATOR : Parcelable.Creator<Specification> {
        override fun createFromParcel(parcel: Parcel): Specification {
            return Specification(parcel)  // Utiliza el constructor secundario
        }

        override fun newArray(size: Int): Array<Specification?> {
            return arrayOfNulls(size)
        }
    }
}
