/*
 * One product line inside an order, filled from JSON by Gson and passed between Android components
 * as a Parcelable. The write and the read must walk the same sequence: four strings in fixed
 * order, then the nullable quantity as a presence flag optionally followed by its value. The Order
 * parcel embeds these records inline, so any change to this layout shifts every field read after
 * it.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemOrder(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("quantity")
    val quantity: Int?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ItemOrder> {
        override fun createFromParcel(parcel: Parcel): ItemOrder {
            return ItemOrder(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A flag of 0 means nothing else was written for quantity.
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ItemOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // A quantity of 3 writes 1 then 3, while null writes only 0, which createFromParcel
        // mirrors.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
    }
}
