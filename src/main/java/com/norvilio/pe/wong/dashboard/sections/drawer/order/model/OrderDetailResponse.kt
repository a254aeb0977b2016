/*
 * Models the order detail payload decoded by Gson, and offers toNotification to flatten it into
 * the smaller OrderDetailNotification. OrderDetailResponse is itself Parcelable. writeToParcel
 * emits fields in declaration order, and Creator.createFromParcel passes them back by position to
 * the constructor, so the write sequence, the read sequence and the parameter order must stay
 * aligned. Nested models (totals, totalizer, client profile, items, shipping information and
 * receiver) are written through their own writeToParcel and read through their own CREATOR, so
 * their formats are part of this one.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

import android.os.Parcel
import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Total
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Copies the top-level id, quantity, flags and receiver. It also lifts the address, time window,
 * price, number and delivery channel out of shippingInformation. Status, totals, payment and
 * client fields are left behind. The items list is passed by reference and is not copied.
 */
fun OrderDetailResponse.toNotification(): OrderDetailNotification {
    return OrderDetailNotification(
        proccessOrderId = this.proccessOrderId,
        items = this.items,
        itemsQuantity = this.itemsQuantity,
        street = this.shippingInformation.street,
        neighborhood = this.shippingInformation.neighborhood,
        addressType = this.shippingInformation.addressType,
        startDateUtc = this.shippingInformation.startDateUtc,
        endDateUtc = this.shippingInformation.endDateUtc,
        price = this.shippingInformation.price,
        number = this.shippingInformation.number,
        receiverOrderData = this.receiverOrder,
        isAddressUpdatable = this.isAddressUpdatable,
        isReschedulable = this.isReschedulable,
        isReceiverUpdatable = this.isReceiverUpdatable,
        deliveryChannel = DeliveryChannel.fromValue(this.shippingInformation.deliveryChannel)
    )
}

/**
 * Gson fills these fields from JSON keys equal to each property name. The five payment and voucher
 * strings and receiverOrder are the only nullable fields. The six flags default to false when the
 * constructor is called from Kotlin.
 */
data class OrderDetailResponse(
   @SerializedName("proccessOrderId") val proccessOrderId: String,
   @SerializedName("sequence") val sequence: String,
   @SerializedName("statusDescription") val statusDescription: String,
   @SerializedName("status") val status: String,
   @SerializedName("statusColor") val statusColor: String,
   @SerializedName("seller") val seller: String,
   @SerializedName("creationDate") val creationDate: Date,
   @SerializedName("lastChange") val lastChange: String,
   @SerializedName("itemsQuantity") val itemsQuantity: Int,
   @SerializedName("totals") val totals: List<Total>,
   @SerializedName("totalizer") val totalizer: Totalizer,
   @SerializedName("clientProfileData") val clientProfileData: ClientProfileData,
   @SerializedName("items") val items: List<CartItem>,
   @SerializedName("shippingInformation") val shippingInformation: ShippingInformation,
   @SerializedName("paymentSystemName") val paymentSystemName: String?,
   @SerializedName("paymentSystemType") val paymentSystemType: String?,
   @SerializedName("paymentSystemIcon") val paymentSystemIcon: String?,
   @SerializedName("paymentSystemcardType") val paymentSystemcardType: String?,
   @SerializedName("voucherFile") val voucherFile: String?,
   @SerializedName("cancelable") val cancelable: Boolean = false,
   @SerializedName("isFood") val isFood: Boolean = false,
   @SerializedName("isUpdatable") val isUpdatable: Boolean = false,
   @SerializedName("isAddressUpdatable") val isAddressUpdatable: Boolean = false,
   @SerializedName("isReschedulable") val isReschedulable: Boolean = false,
   @SerializedName("isReceiverUpdatable") val isReceiverUpdatable: Boolean = false,
   @SerializedName("receiverOrder") val receiverOrder: ReceiverOrderData?
) : Parcelable {
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(proccessOrderId)
      parcel.writeString(sequence)
      parcel.writeString(statusDescription)
      parcel.writeString(status)
      parcel.writeString(statusColor)
      parcel.writeString(seller)
      parcel.writeSerializable(creationDate)
      parcel.writeString(lastChange)
      parcel.writeInt(itemsQuantity)
      parcel.writeInt(totals.size)
      totals.forEach { it.writeToParcel(parcel, flags) }
      totalizer.writeToParcel(parcel, flags)
      clientProfileData.writeToParcel(parcel, flags)
      parcel.writeInt(items.size)
      items.forEach { it.writeToParcel(parcel, flags) }
      shippingInformation.writeToParcel(parcel, flags)
      // These nullable strings go through writeString directly. readString returns null for them
      // again, so they need no presence marker.
      parcel.writeString(paymentSystemName)
      parcel.writeString(paymentSystemType)
      parcel.writeString(paymentSystemIcon)
      parcel.writeString(paymentSystemcardType)
      parcel.writeString(voucherFile)
      // The six flags are written as 1 or 0 in a fixed order and read back with != 0.
      parcel.writeInt(if (cancelable) 1 else 0)
      parcel.writeInt(if (isFood) 1 else 0)
      parcel.writeInt(if (isUpdatable) 1 else 0)
      parcel.writeInt(if (isAddressUpdatable) 1 else 0)
      parcel.writeInt(if (isReschedulable) 1 else 0)
      parcel.writeInt(if (isReceiverUpdatable) 1 else 0)
      // A lone 0 stands for no receiver. A 1 is followed by the receiver's own fields, which
      // createFromParcel reads only after it sees the 1.
      if (receiverOrder == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         receiverOrder.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   // The arguments are positional, so their order here must follow both the constructor parameters
   // and writeToParcel. The !! on the non-null strings throws if any of them was written as null.
   class Creator : Parcelable.Creator<OrderDetailResponse> {
      override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
         return OrderDetailResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readInt(),
            mutableListOf<Total>().apply {
               // The range end is evaluated once. The count int is therefore consumed before any
               // Total is read, which mirrors the size written ahead of the list.
               for (i in 0 until parcel.readInt()) add(Total.CREATOR.createFromParcel(parcel))
            },
            Totalizer.CREATOR.createFromParcel(parcel),
            ClientProfileData.CREATOR.createFromParcel(parcel),
            mutableListOf<CartItem>().apply {
               for (i in 0 until parcel.readInt()) add(CartItem.CREATOR.createFromParcel(parcel))
            },
            ShippingInformation.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if(parcel.readInt() == 0) null
            else ReceiverOrderData.CREATOR.createFromParcel(parcel)
         )
      }

      override fun newArray(size: Int): Array<OrderDetailResponse?> {
         return arrayOfNulls(size)
      }
   }

   // JvmField exposes CREATOR as a static field on OrderDetailResponse, which is where the
   // Parcelable framework looks for it.
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OrderDetailResponse> = Creator()
   }
}
