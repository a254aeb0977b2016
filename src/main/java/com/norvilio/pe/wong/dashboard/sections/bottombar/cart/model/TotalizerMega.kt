/*
 * Holds a subtotal plus optional point and sticker totals mapped from JSON, and passes them
 * through a Parcel as three strings read back in the order written.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TotalizerMega(
    @SerializedName("subtotal")
    val subtotal: String,

    @SerializedName("puntosTotales")
    val totalPoints: String?,

    @SerializedName("stickersTotales")
    val totalStickers: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtotal)
        parcel.writeString(totalPoints)
        parcel.writeString(totalStickers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalizerMega> {
        override fun createFromParcel(parcel: Parcel): TotalizerMega {
            // Only subtotal is non-null, so it alone is asserted with !!; the point and sticker
            // values may be null and pass through unchanged.
            val subtotal = parcel.readString()!!
            val totalisePoint = parcel.readString()
            val totaliseSticker = parcel.readString()

            return TotalizerMega(
                subtotal,
                totalisePoint,
                totaliseSticker
            )
        }

        override fun newArray(size: Int): Array<TotalizerMega?> {
            return arrayOfNulls(size)
        }
    }
}
