/*
 * Holds the result of processing a transaction: an optional Totalizer, a list of summary orders
 * and a list of messages, mapped from JSON by Gson and passed as a Parcel. The totalizer is
 * written behind a 0/1 presence flag, while both lists are written as a count followed by each
 * item, and the constructor reads them back in that order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Message
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.google.gson.annotations.SerializedName

class ProcessTransactionResponse(
    @SerializedName("totalizer")
    val totalizer: Totalizer?,
    @SerializedName("summaryOrders")
    val orders: List<SummaryOrders>,
    @SerializedName("messages")
    val messages: List<Message>
) : Parcelable {
    /**
     * Both lists are rebuilt as ArrayLists sized from the stored count. They carry no presence
     * flag, so they must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Totalizer.CREATOR.createFromParcel(parcel),
        kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<SummaryOrders>(size)
            for (i in 0 until size) {
                list.add(SummaryOrders.CREATOR.createFromParcel(parcel))
            }
            list
        },
        kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<Message>(size)
            for (i in 0 until size) {
                list.add(Message.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalizer.writeToParcel(parcel, flags)
        }
        // For two orders and no messages, this writes 2, both order records, then 0.
        parcel.writeInt(orders.size)
        for (i in orders) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(messages.size)
        for (i in messages) i.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProcessTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): ProcessTransactionResponse {
            return ProcessTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProcessTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
