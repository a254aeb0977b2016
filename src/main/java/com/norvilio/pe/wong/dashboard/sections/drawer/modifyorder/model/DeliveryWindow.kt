/*
 * Models one delivery time slot: a range id, start and end text, and a price, mapped from JSON by
 * the Gson names. writeToParcel and createFromParcel both use the sequence id, endDate, price,
 * startDate. That sequence differs from the constructor's parameter order, so the two methods must
 * change together.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryWindow(
    @SerializedName("deliveryRangeId")
    val deliveryRangeId: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("startDate")
    val startDate: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryRangeId)
        out.writeString(endDate)
        out.writeDouble(price)
        out.writeString(startDate)
    }

    class Creator : Parcelable.Creator<DeliveryWindow> {
        override fun createFromParcel(parcel: Parcel): DeliveryWindow {
            // Kotlin evaluates arguments in the order they are written, and each readString takes
            // the next string in the parcel, so these named arguments must stay in write order.
            return DeliveryWindow(
                deliveryRangeId = parcel.readString()!!,
                endDate = parcel.readString()!!,
                price = parcel.readDouble(),
                startDate = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryWindow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryWindow> = Creator()
    }
}
