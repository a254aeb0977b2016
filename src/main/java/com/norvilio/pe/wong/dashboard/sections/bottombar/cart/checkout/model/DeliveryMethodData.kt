/*
 * Holds one delivery method as Gson reads it from JSON, and lets Android pass it between
 * components by writing it into a Parcel. The Parcel constructor and writeToParcel form a pair
 * that must read and write the same fields in the same order. A nullable location is preceded by a
 * 0/1 flag, and the list of delivery windows by its size. The CREATOR companion is the entry point
 * Android uses to rebuild instances.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class DeliveryMethodData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("shippingCost") val shippingCost: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("location") val location: LocationData?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("startDate") val startDate: Date?,
    @SerializedName("endDate") val endDate: Date?,
    @SerializedName("availableDeliveryWindows") val availableDeliveryWindows: List<AvailableDeliveryWindowData>,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("salesChannel") val salesChannel: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any field added, removed or
     * moved must be changed in both places, or every later read takes the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<LocationData>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        mutableListOf<AvailableDeliveryWindowData>().apply {
            // The count written before the windows decides how many windows to read; for example a
            // written 2 makes two calls to the window creator, one after the other.
            val total = parcel.readInt()
            val readArray = ArrayList<AvailableDeliveryWindowData>()
            repeat(total) {
                readArray.add(AvailableDeliveryWindowData.CREATOR.createFromParcel(parcel))
            }
            this.addAll(readArray)
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns a new list sorted ascending by each window's date and leaves the stored list
     * untouched; sortedBy is stable, so windows with equal dates keep their original order.
     */
    fun orderedAvailableDeliveryWindows(): List<AvailableDeliveryWindowData> {
        return availableDeliveryWindows.sortedBy { it.date }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shippingCost)
        parcel.writeString(address)
        // The 0/1 flag tells the reading constructor whether a LocationData follows, so a null
        // location writes no location data at all.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(phoneNumber)
        // Dates go through Java serialization, which also accepts null; the reading side casts the
        // result back to a nullable Date.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // The size must come before the windows so the reader knows how many to rebuild.
        parcel.writeInt(availableDeliveryWindows.size)
        availableDeliveryWindows.forEach { window ->
            window.writeToParcel(parcel, flags)
        }
        parcel.writeString(storeId)
        parcel.writeString(salesChannel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMethodData> {
        override fun createFromParcel(parcel: Parcel): DeliveryMethodData {
            return DeliveryMethodData(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryMethodData?> {
            return arrayOfNulls(size)
        }
    }
}
