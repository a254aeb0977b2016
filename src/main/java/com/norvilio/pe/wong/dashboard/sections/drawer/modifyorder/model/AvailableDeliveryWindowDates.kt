/*
 * Models one delivery date with its time windows and an order value, and flattens itself into a
 * Parcel as the date, the window count, each window, then the order. The Creator reads these
 * fields back in that same sequence and hands each window to DeliveryWindow.CREATOR. Reordering
 * the writes without matching the reads would shift every later field.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableDeliveryWindowDates(
    @SerializedName("date")
    val date: String,
    @SerializedName("deliveryWindows")
    val deliveryWindows: List<DeliveryWindow>,
    @SerializedName("order")
    val order: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeInt(deliveryWindows.size)
        deliveryWindows.forEach { it.writeToParcel(out, flags) }
        out.writeInt(order)
    }

    class Creator : Parcelable.Creator<AvailableDeliveryWindowDates> {
        override fun createFromParcel(parcel: Parcel): AvailableDeliveryWindowDates {
            // A null string read here makes the !! throw a NullPointerException instead of
            // producing an object with a null date.
            val date = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<DeliveryWindow>(size)
            repeat(size) {
                list.add(DeliveryWindow.CREATOR.createFromParcel(parcel))
            }
            // Read last because the order value was written after all the window records.
            val order = parcel.readInt()

            return AvailableDeliveryWindowDates(date = date, deliveryWindows = list, order = order)
        }

        override fun newArray(size: Int): Array<AvailableDeliveryWindowDates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableDeliveryWindowDates> = Creator()
    }
}
