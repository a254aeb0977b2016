/*
 * Carries the name of the chosen delivery method, mapped from JSON by Gson and passed between
 * Android components as a Parcelable holding a single string.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryInfoData(
    @SerializedName("selectedDeliveryMethod")
    val selectedDeliveryMethod: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInfoData> = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryInfoData> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfoData {
            // writeToParcel writes only this string, so it is the only value read back; the !!
            // throws if it was written as null.
            val selectedDeliveryMethod = parcel.readString()!!
            return DeliveryInfoData(selectedDeliveryMethod)
        }

        override fun newArray(size: Int): Array<DeliveryInfoData?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedDeliveryMethod)
    }
}
