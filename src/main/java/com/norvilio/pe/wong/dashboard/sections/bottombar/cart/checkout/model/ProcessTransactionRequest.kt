/*
 * Carries the data sent to process a transaction: interest, document, user id, amount, order id
 * and an optional TotalizerMega. Gson maps the fields to JSON by their serialized names, and the
 * object is passed as a Parcel, with writeToParcel and the Parcel constructor visiting the fields
 * in the same order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.TotalizerMega
import com.google.gson.annotations.SerializedName

/**
 * value is the only var, so it can be reassigned after construction. All other fields are fixed
 * once built.
 */
data class ProcessTransactionRequest(
    @SerializedName("interestValue")
    val interest: Int,
    @SerializedName("document")
    val document: String = "",
    @SerializedName("userId")
    val userId: String,
    @SerializedName("value")
    var value: Double,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("totalizerMega")
    val totalizerMega: TotalizerMega?
) : Parcelable {
    /**
     * document, userId and orderId are read with !!, so a null stored in their slot throws here.
     * The "" default for document applies only when a caller omits it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else TotalizerMega.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interest)
        parcel.writeString(document)
        parcel.writeString(userId)
        parcel.writeDouble(value)
        parcel.writeString(orderId)
        // A 0 flag alone marks a missing totalizer. A 1 flag is followed by TotalizerMega's own
        // fields, which its CREATOR reads back.
        if (totalizerMega == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalizerMega.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProcessTransactionRequest> {
        override fun createFromParcel(parcel: Parcel): ProcessTransactionRequest {
            return ProcessTransactionRequest(parcel)
        }

        override fun newArray(size: Int): Array<ProcessTransactionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
