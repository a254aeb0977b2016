/*
 * Holds a checkout response read from JSON by Gson under the listed keys, and lets it be passed
 * between Android components as a Parcelable. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them. Each nullable value is preceded by an int flag, 0 for null and
 * 1 for present, and each list is preceded by its size. Adding, removing or reordering a field in
 * one method without the same change in the other shifts every later read.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Message
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.TotalizerMega
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CheckoutDataResponse(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("salesChannel")
    val salesChannel: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("shoppingCartType")
    val shoppingCartType: String,
    @SerializedName("itemsQuantity")
    val itemsQuantity: Int,
    @SerializedName("address")
    val address: CheckoutAddressData?,
    @SerializedName("clientProfileData")
    val clientProfileData: ClientProfileData?,
    @SerializedName("availableAddresses")
    val availableAddresses: List<CheckoutAddressData>?,
    @SerializedName("sellerConfigurationOrders")
    val sellerConfigurationOrders: List<SellerConfigurationOrderData>,
    @SerializedName("totalizer")
    val totalizer: Totalizer,
    @SerializedName("totalizerMega")
    val totalizerMega: TotalizerMega?,
    @SerializedName("paymentSystems")
    val paymentSystems: List<PaymentSystemsData>,
    @SerializedName("paymentData")
    val paymentData: PaymentData?,
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("receiverOrder")
    val receiverOrder: ReceiverOrderData?,
    @SerializedName("paymentAmounts")
    val paymentAmounts: List<PaymentAmount>?,
    @SerializedName("hasTCencoPrice")
    val hasTCencoPrice: Boolean? = false
) : Parcelable {




    /**
     * The four leading strings are unwrapped with !!, so a parcel holding null at any of those
     * positions throws NullPointerException. Parcels written by this class always hold these
     * strings, because the properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CheckoutAddressData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ClientProfileData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<CheckoutAddressData>().apply {
            // The range is built once, so the count is read a single time before the loop. That
            // many addresses are then decoded back to back.
            for (i in 0 until parcel.readInt()) {
                add(CheckoutAddressData.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<SellerConfigurationOrderData>().apply {
            // Non-null lists have no presence flag, only their size. An empty list writes 0 and
            // reads back as an empty ArrayList.
            repeat(parcel.readInt()) {
                add(SellerConfigurationOrderData.CREATOR.createFromParcel(parcel))
            }
        },
        Totalizer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TotalizerMega.CREATOR.createFromParcel(parcel),
        ArrayList<PaymentSystemsData>().apply {
            repeat(parcel.readInt()) {
                add(PaymentSystemsData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<PaymentData>().createFromParcel(parcel),
        ArrayList<Message>().apply {
            repeat(parcel.readInt()) {
                add(Message.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ReceiverOrderData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<PaymentAmount>().apply {
            for (i in 0 until parcel.readInt()) {
                // The creator for PaymentAmount is looked up through kotlinx.parcelize rather than
                // through a companion CREATOR. It must read the same fields that
                // amount.writeToParcel writes below.
                add(parcelableCreator<PaymentAmount>().createFromParcel(parcel))
            }
        }, if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(salesChannel)
        parcel.writeString(countryCode)
        parcel.writeString(shoppingCartType)
        parcel.writeInt(itemsQuantity)
        // Each nested object writes its own fields right after the flag. The matching CREATOR in
        // the constructor reads those fields back.
        if (address == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        if (clientProfileData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            clientProfileData.writeToParcel(parcel, flags)
        }
        // Two addresses, for example, write 1, then 2, then both address bodies. A null list
        // writes only 0, and the constructor reads that back as null.
        if (availableAddresses == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availableAddresses.size)
            for (address in availableAddresses) {
                address.writeToParcel(parcel, flags)
            }
        }
        // This list is non-null, so only its size and its elements are written.
        parcel.writeInt(sellerConfigurationOrders.size)
        for (sellerConfig in sellerConfigurationOrders) {
            sellerConfig.writeToParcel(parcel, flags)
        }
        // The totalizer is always present, so it is written without a flag. The constructor
        // expects its fields directly after the seller configurations.
        totalizer.writeToParcel(parcel, flags)
        if (totalizerMega == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            totalizerMega.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentSystems.size)
        for (payment in paymentSystems) {
            payment.writeToParcel(parcel, flags)
        }
        if (paymentData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            paymentData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(parcel, flags)
        }
        if (receiverOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            receiverOrder.writeToParcel(parcel, flags)
        }
        if (paymentAmounts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(paymentAmounts.size)
            for (amount in paymentAmounts) {
                amount.writeToParcel(parcel, flags)
            }
        }
        // The nullable Boolean is written as a flag and then a value, so all three states survive
        // the round trip. For example, true writes 1, 1; false writes 1, 0; null writes only 0.
        if (hasTCencoPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasTCencoPrice) 1 else 0)
        }
    }

    /**
     * Returns 0, so the parcel is declared to carry no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR to rebuild instances, and each one is built through the
     * Parcel constructor. newArray returns an array of nulls of the requested size for the caller
     * to fill.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutDataResponse> {
        override fun createFromParcel(parcel: Parcel): CheckoutDataResponse {
            return CheckoutDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
