/*
 * Rating target carried between screens as a Parcelable; writeToParcel writes title, image and
 * skuId, and createFromParcel reads them in that order, so the two lists must stay in step.
 */
package com.norvilio.pe.wong.expo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What a scanned code rates: a stand or a wine, with the product sku to buy it.
 */
data class Metadata(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("skuId")
    val skuId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(skuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            // Arguments are positional; a null title or image becomes empty, while skuId keeps a
            // null.
            return Metadata(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString())
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
