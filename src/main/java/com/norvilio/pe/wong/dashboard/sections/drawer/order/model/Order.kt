/*
 * An order summary filled from JSON by Gson and sent between Android components as a Parcelable,
 * with its line items nested in the same parcel. writeToParcel emits six strings, the item-count
 * field, the item list and three boolean flags, and createFromParcel reads them back in exactly
 * that order. Because each ItemOrder is written inline, both sides must agree on the item layout
 * as well as on this one.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusColor")
    val statusColor: String,
    @SerializedName("deliveryDate")
    val deliveryDate: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("itemsQuantity")
    val itemsQuantity: Int,
    @SerializedName("items")
    val items: List<ItemOrder>,
    @SerializedName("isFood")
    val isFood: Boolean = false,
    @SerializedName("cancelable")
    val isCancelable: Boolean = false,
    @SerializedName("isUpdatable")
    val isUpdatable: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Argument order matches the write order in writeToParcel, since Parcel reads are
            // positional.
            return Order(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                (0 until parcel.readInt()).map { ItemOrder.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(creationDate)
        parcel.writeString(status)
        parcel.writeString(statusColor)
        parcel.writeString(deliveryDate)
        parcel.writeString(total)
        parcel.writeInt(itemsQuantity)
        // The list length is written ahead of the items so the reader knows how many ItemOrder
        // records to consume; two items write 2 followed by each item's fields back to back.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        // Booleans travel as ints 1 or 0 and are read back with != 0, so any nonzero value counts
        // as true.
        parcel.writeInt(if (isFood) 1 else 0)
        parcel.writeInt(if (isCancelable) 1 else 0)
        parcel.writeInt(if (isUpdatable) 1 else 0)
    }
}
