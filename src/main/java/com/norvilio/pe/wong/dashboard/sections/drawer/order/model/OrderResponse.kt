/*
 * Holds one page of order summaries together with its pagination data, as decoded by Gson, and
 * makes it Parcelable. The list is written as a count followed by each Order, then the Pagination.
 * The private constructor reads them in that same order.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("orderSummaryList") val orderSummaryList: List<Order>,
    @SerializedName("pagination") val pagination: Pagination
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf<Order>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Order.CREATOR.createFromParcel(parcel))
            }
        },
        Pagination.CREATOR.createFromParcel(parcel)
    )

    /**
     * An empty list writes only a 0 count. The constructor turns that back into an empty list
     * before it reads the Pagination.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderSummaryList.size)
        orderSummaryList.forEach { order ->
            order.writeToParcel(parcel, flags)
        }
        pagination.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        override fun createFromParcel(parcel: Parcel): OrderResponse {
            return OrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
