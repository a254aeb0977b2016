/*
 * Holds a delivery configuration type with its list of delivery methods, mapped from JSON by the
 * Gson names and passed between Android components as a Parcelable. writeToParcel writes the type,
 * then the method count, then each method, and Creator reads them back in that same order, so both
 * sides must change together.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryConfigurationData(
    @SerializedName("type")
    val type: String,
    @SerializedName("deliveryMethods")
    val deliveryMethods: List<DeliveryMethodData>
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<DeliveryConfigurationData> = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryConfigurationData> {
        override fun createFromParcel(parcel: Parcel): DeliveryConfigurationData {
            // The !! throws if the parcel holds a null string at this position.
            val type = parcel.readString()!!
            // The count written by writeToParcel sets how many DeliveryMethodData entries follow;
            // a count of zero gives an empty list.
            val deliveryMethodsSize = parcel.readInt()
            val deliveryMethods = ArrayList<DeliveryMethodData>(deliveryMethodsSize)
            repeat(deliveryMethodsSize) {
                deliveryMethods.add(DeliveryMethodData.CREATOR.createFromParcel(parcel))
            }
            return DeliveryConfigurationData(type, deliveryMethods)
        }

        override fun newArray(size: Int): Array<DeliveryConfigurationData?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(deliveryMethods.size)
        deliveryMethods.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
