/*
 * Groups one seller's part of a checkout: its cart items, the chosen SLA, the offered delivery
 * configurations and an optional selected method. writeToParcel writes each list as a count
 * followed by each element's own parcel data, and writes the optional method as a 0/1 flag before
 * its body. The Parcel constructor undoes this in the same sequence and hands each element to its
 * type's CREATOR.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.google.gson.annotations.SerializedName

data class SellerConfigurationOrderData (
    @SerializedName("type")
    val type: String,
    @SerializedName("seller")
    val seller: String,
    @SerializedName("items")
    val items: List<CartItem>,
    @SerializedName("selectedSla")
    val selectedSla: String,
    @SerializedName("deliveryConfigurations")
    val deliveryConfigurations: List<DeliveryConfigurationData>,
    @SerializedName("selectedDeliveryMethod")
    val selectedDeliveryMethod: SelectedDeliveryMethodCheckData?,
) : Parcelable {

    /**
     * Constructor arguments are evaluated left to right, so the parcel is consumed in the order
     * writeToParcel produced it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CartItem>().apply {
            // The count is read once, when the range is built. A count of 2 gives indices 0 and 1,
            // so two CartItem records are read, and a count of 0 reads none.
            for (i in 0 until parcel.readInt()) {
                add(CartItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        mutableListOf<DeliveryConfigurationData>().apply {
            for (i in 0 until parcel.readInt()) {
                add(DeliveryConfigurationData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            SelectedDeliveryMethodCheckData.CREATOR.createFromParcel(parcel)
        },
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(seller)
        // Writing the size before the elements tells the reader how many to rebuild.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectedSla)
        parcel.writeInt(deliveryConfigurations.size)
        for (deliveryConfigurationData in deliveryConfigurations) {
            deliveryConfigurationData.writeToParcel(parcel, flags)
        }
        // Only this flag marks whether the optional method's data is present.
        if (selectedDeliveryMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedDeliveryMethod.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellerConfigurationOrderData> {
        override fun createFromParcel(parcel: Parcel): SellerConfigurationOrderData = SellerConfigurationOrderData(parcel)
        override fun newArray(size: Int): Array<SellerConfigurationOrderData?> = arrayOfNulls(size)
    }

}
