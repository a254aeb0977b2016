/*
 * Holds one checkout order summary that Gson builds from the JSON keys named in each
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Plain values go
 * straight into the parcel, lists go in as a count followed by each element, and nested objects
 * use their own parcel writers and creators. Any field that is added, removed or reordered must
 * change in both places at once, or every later read will be misaligned.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Total
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SummaryOrders(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderGroup")
    val orderGroup: String,
    @SerializedName("salesChannel")
    val salesChannel: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("items")
    val items: List<CartItem>,
    @SerializedName("seller")
    val seller: String,
    @SerializedName("totals")
    val totals: List<Total>,
    @SerializedName("totalizer")
    val totalizer: Totalizer,
    @SerializedName("clientProfileData")
    val clientProfileData: ClientProfileData,
    @SerializedName("address")
    val address: Address,
    @SerializedName("deliveryInfo")
    val deliveryInfo: DeliveryInfoData,
    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfoData,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("shippingStartDate")
    val shippingStartDate: String,
    @SerializedName("shippingEndDate")
    val shippingEndDate: String,
) : Parcelable {
    /**
     * Returning 0 declares that this object has no special contents, such as file descriptors, to
     * report.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderGroup)
        parcel.writeString(salesChannel)
        parcel.writeString(state)
        parcel.writeDouble(value)
        // The size goes first so the reader knows how many elements to build; with two items the
        // parcel holds 2 and then both items' data back to back.
        parcel.writeInt(items.size)
        items.forEach { item -> item.writeToParcel(parcel, flags) }
        parcel.writeString(seller)
        parcel.writeInt(totals.size)
        totals.forEach { total -> total.writeToParcel(parcel, flags) }
        // From here on, nested objects write themselves in place with no length prefix, so their
        // creators must consume exactly what they wrote.
        totalizer.writeToParcel(parcel, flags)
        clientProfileData.writeToParcel(parcel, flags)
        address.writeToParcel(parcel, flags)
        deliveryInfo.writeToParcel(parcel, flags)
        paymentInfo.writeToParcel(parcel, flags)
        // The flag is stored as an Int, 1 or 0, and read back with any nonzero value meaning true.
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeString(creationDate)
        parcel.writeString(shippingStartDate)
        parcel.writeString(shippingEndDate)
    }

    /**
     * The name CREATOR lets the Android framework find it as the class's static creator when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SummaryOrders> {
        override fun createFromParcel(parcel: Parcel): SummaryOrders {
            // The arguments follow the write order; each !! throws if a string slot reads back as
            // null.
            return SummaryOrders(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                List(parcel.readInt()) { CartItem.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                List(parcel.readInt()) { Total.CREATOR.createFromParcel(parcel) },
                Totalizer.CREATOR.createFromParcel(parcel),
                ClientProfileData.CREATOR.createFromParcel(parcel),
                parcelableCreator<Address>().createFromParcel(parcel),
                DeliveryInfoData.CREATOR.createFromParcel(parcel),
                parcelableCreator<PaymentInfoData>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * The framework uses this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SummaryOrders?> {
            return arrayOfNulls(size)
        }
    }

}
