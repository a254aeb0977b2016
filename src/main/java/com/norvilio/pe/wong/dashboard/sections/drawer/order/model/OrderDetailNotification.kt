/*
 * Carries the part of an order's detail used for notification-style display and passes it between
 * Android components as a Parcelable. writeToParcel writes every field in declaration order. The
 * private Parcel constructor reads them back in exactly that order, and the CREATOR companion
 * sends framework reads to that constructor. Any field that is added, removed or reordered must
 * therefore change on both sides together. Lists go as a size followed by each element, dates as
 * Serializable, booleans as 0/1 ints and the delivery channel by enum name.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem

import java.util.Date

data class OrderDetailNotification(
    val proccessOrderId: String,
    val items: List<CartItem>,
    val itemsQuantity: Int,
    val street: String,
    val neighborhood: String,
    val addressType: String,
    val startDateUtc: Date,
    val endDateUtc: Date,
    val price: String,
    val number: String,
    var receiverOrderData: ReceiverOrderData? = null,
    val isAddressUpdatable: Boolean = false,
    val deliveryChannel: DeliveryChannel,
    val isReschedulable: Boolean = false,
    val isReceiverUpdatable: Boolean = false
) : Parcelable {

    /**
     * Every readString is forced non-null with !!. A parcel not produced by writeToParcel, or a
     * truncated one, therefore fails here with an exception instead of producing empty fields.
     */
    private constructor(parcel: Parcel) : this(
        proccessOrderId = parcel.readString()!!,
        items = mutableListOf<CartItem>().apply {
            // The count is read before the elements. A count of 0 gives an empty list, which
            // matches how writeToParcel writes an empty items list.
            val size = parcel.readInt()
            repeat(size) {
                add(CartItem.CREATOR.createFromParcel(parcel))
            }
        },
        itemsQuantity = parcel.readInt(),
        street = parcel.readString()!!,
        neighborhood = parcel.readString()!!,
        addressType = parcel.readString()!!,
        startDateUtc = parcel.readSerializable() as Date,
        endDateUtc = parcel.readSerializable() as Date,
        price = parcel.readString()!!,
        number = parcel.readString()!!,
        // a 0/1 presence flag precedes the optional receiver data
        receiverOrderData = if (parcel.readInt() == 0) null else ReceiverOrderData.CREATOR.createFromParcel(parcel),
        isAddressUpdatable = parcel.readInt() != 0,
        deliveryChannel = DeliveryChannel.valueOf(parcel.readString()!!),
        isReschedulable = parcel.readInt() != 0,
        isReceiverUpdatable = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(proccessOrderId)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(itemsQuantity)
        parcel.writeString(street)
        parcel.writeString(neighborhood)
        parcel.writeString(addressType)
        parcel.writeSerializable(startDateUtc)
        parcel.writeSerializable(endDateUtc)
        parcel.writeString(price)
        parcel.writeString(number)
        // The property is copied into a local val because it is a var, and Kotlin cannot
        // smart-cast a var property to non-null inside the branch.
        val receiverOrderData = this.receiverOrderData
        if (receiverOrderData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiverOrderData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAddressUpdatable) 1 else 0)
        // The channel is stored by constant name and restored with valueOf, which throws for a
        // name that does not exist. Renaming a DeliveryChannel constant breaks reading of any
        // parcel that carries the old name.
        parcel.writeString(deliveryChannel.name)
        parcel.writeInt(if (isReschedulable) 1 else 0)
        parcel.writeInt(if (isReceiverUpdatable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailNotification> {
        override fun createFromParcel(parcel: Parcel): OrderDetailNotification {
            return OrderDetailNotification(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailNotification?> {
            return arrayOfNulls(size)
        }
    }
}
