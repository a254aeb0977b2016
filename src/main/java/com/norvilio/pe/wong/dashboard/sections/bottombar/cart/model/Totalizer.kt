/*
 * Holds cart totals mapped from JSON: a list of Total entries plus five nullable amount strings.
 * writeToParcel writes the list size, each Total, then the five strings, and createFromParcel
 * reads them back in exactly that sequence, so reordering either side shifts every later field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Totalizer(
    @SerializedName("totals")
    val totals: List<Total>,

    @SerializedName("totalToPay")
    val totalToPay: String?,

    @SerializedName("subTotal")
    val subTotal: String?,

    @SerializedName("totalTCencoToPay")
    val totalCenco: String?,

    @SerializedName("totalPrimeToPay")
    val totalPrime: String?,

    @SerializedName("totalPrimeSaving")
    val totalPrimeSaving: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty totals list writes 0, so the reader's loop runs no times and moves straight on
        // to totalToPay.
        parcel.writeInt(this.totals.size)
        this.totals.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Null strings are written as null and readString returns null for them, so the nullable
        // amounts survive the round trip.
        parcel.writeString(this.totalToPay)
        parcel.writeString(this.subTotal)
        parcel.writeString(this.totalCenco)
        parcel.writeString(this.totalPrime)
        parcel.writeString(this.totalPrimeSaving)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Totalizer> {
        override fun createFromParcel(parcel: Parcel): Totalizer {
            val totalsSize = parcel.readInt()
            val totals = ArrayList<Total>(totalsSize)
            for (i in 0 until totalsSize) {
                // Each Total is rebuilt by its own CREATOR from the current parcel position, so it
                // must consume exactly what Total's writeToParcel wrote.
                totals.add(Total.CREATOR.createFromParcel(parcel))
            }
            val totalToPay = parcel.readString()
            val subTotal = parcel.readString()
            val totalCenco = parcel.readString()
            val totalPrime = parcel.readString()
            val totalPrimeSaving = parcel.readString()

            return Totalizer(
                totals,
                totalToPay,
                subTotal,
                totalCenco,
                totalPrime,
                totalPrimeSaving
            )
        }

        override fun newArray(size: Int): Array<Totalizer?> {
            return arrayOfNulls(size)
        }
    }
}
