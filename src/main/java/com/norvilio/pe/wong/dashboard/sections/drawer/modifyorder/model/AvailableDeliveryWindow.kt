/*
 * Holds a list of delivery dates read from JSON fields named by the Gson annotations, and lets
 * Android pass that list between components as a Parcelable. writeToParcel writes a count and then
 * each date's own record; the Creator reads the count and rebuilds each entry through
 * AvailableDeliveryWindowDates.CREATOR, so both sides must keep the same sequence.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableDeliveryWindow(
    @SerializedName("availableDeliveryWindows")
    val availableDeliveryWindows: List<AvailableDeliveryWindowDates>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first because createFromParcel reads it to know how many nested
        // records follow; for two dates it writes 2, then two records.
        out.writeInt(availableDeliveryWindows.size)
        availableDeliveryWindows.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<AvailableDeliveryWindow> {
        override fun createFromParcel(parcel: Parcel): AvailableDeliveryWindow {
            val size = parcel.readInt()
            val list = ArrayList<AvailableDeliveryWindowDates>(size)
            // An empty list writes 0, so this loop never runs and an empty list is returned.
            repeat(size) {
                list.add(AvailableDeliveryWindowDates.CREATOR.createFromParcel(parcel))
            }
            return AvailableDeliveryWindow(availableDeliveryWindows = list)
        }

        override fun newArray(size: Int): Array<AvailableDeliveryWindow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableDeliveryWindow> = Creator()
    }
}
