/*
 * Holds a cart as decoded by Gson from the keys in each SerializedName, and lets it be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor must read and write the
 * fields in exactly the same order. Each list goes out as its size followed by its elements. Each
 * nullable field gets a 0 or 1 flag first, so the reader knows whether a value follows.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * cartItems and cartItemsMega are var, so callers can replace the lists after decoding; the other
 * fields stay fixed.
 */
data class CartResponse(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("salesChannel") val salesChannel: String,
    @SerializedName("coupon") val coupon: String,
    @SerializedName("cartItemsQuantity") val cartItemsQuantity: Int,
    @SerializedName("cartFoodQuantity") val cartFoodQuantity: Int,
    @SerializedName("cartNonFoodQuantity") val cartNonFoodQuantity: Int,
    @SerializedName("cartItems") var cartItems: List<CartItem>,
    @SerializedName("cartItemsMega") var cartItemsMega: List<CartItem>?,
    @SerializedName("messages") val messages: List<Message>,
    @SerializedName("substitutionCriteria") val substitutionCriteria: SubstitutionCriteria,
    @SerializedName("filters") val filters: List<Filter>,
    @SerializedName("criteriaAvailable") val criteriaAvailable: List<CriterionAvailable>,
    @SerializedName("totalizer") val totalizer: Totalizer?,
    @SerializedName("totalizerMega") val totalizerMega: TotalizerMega?,
    @SerializedName("gift") val gift: Gift?,
    @SerializedName("hasTCencoPrice") val hasTCencoPrice: Boolean? = false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them, and any change to one side must be
     * mirrored here. The !! makes a null string in the parcel throw instead of building a
     * CartResponse.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        List(parcel.readInt()) { CartItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CartItem.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Message.CREATOR.createFromParcel(parcel) },
        SubstitutionCriteria.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Filter.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CriterionAvailable.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Totalizer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TotalizerMega.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Gift.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(salesChannel)
        parcel.writeString(coupon)
        parcel.writeInt(cartItemsQuantity)
        parcel.writeInt(cartFoodQuantity)
        parcel.writeInt(cartNonFoodQuantity)
        parcel.writeInt(cartItems.size)
        for (item in cartItems) {
            item.writeToParcel(parcel, flags)
        }
        // Copied into a local because a var property cannot be smart-cast to non-null.
        val cartItemsMega = this.cartItemsMega
        if (cartItemsMega == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartItemsMega.size)
            for (item in cartItemsMega) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Non-null lists have no flag, only the size and then the elements, matching the
        // constructor's List(parcel.readInt()) calls.
        parcel.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(parcel, flags)
        }
        substitutionCriteria.writeToParcel(parcel, flags)
        parcel.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(parcel, flags)
        }
        parcel.writeInt(criteriaAvailable.size)
        for (available in criteriaAvailable) {
            available.writeToParcel(parcel, flags)
        }
        if (totalizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalizer.writeToParcel(parcel, flags)
        }
        if (totalizerMega == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalizerMega.writeToParcel(parcel, flags)
        }
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gift.writeToParcel(parcel, flags)
        }
        // Mirrors the constructor's two-int encoding, so false becomes 1, 0 and is not confused
        // with null.
        if (hasTCencoPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(hasTCencoPrice) 1 else 0)
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<CartResponse> {
        override fun createFromParcel(parcel: Parcel): CartResponse = CartResponse(parcel)

        /**
         * Returns a typed array of nulls that the Parcel machinery fills.
         */
        override fun newArray(size: Int): Array<CartResponse?> = arrayOfNulls(size)
    }
}
