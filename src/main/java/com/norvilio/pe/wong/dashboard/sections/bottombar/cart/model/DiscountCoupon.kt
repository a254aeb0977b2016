package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents a discount coupon.
 *
 * @property description The description of the discount coupon.
 * @property priceWithDiscount The price of the item with the discount.
 * @property discountValue The discount value in currency.
 * @property percentDiscount The discount value in percent.
 * @constructor Creates a discount coupon with the specified description, price with discount, discount value, and percent discount.
 */
data class DiscountCoupon(
    @SerializedName("description") val description: String,
    @SerializedName("priceWithDiscount") val priceWithDiscount: Float,
    @SerializedName("discountValue") val discountValue: Float,
    @SerializedName("percentDiscount") val percentDiscount: Float
) : Parcelable {
    /**
     * Constructor that creates an instance of [DiscountCoupon] from a [Parcel].
     *
     * @param parcel The [Parcel] from which the instance is created.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    /**
     * Describes the current instance.
     *
     * @return Always returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the instance to the [Parcel].
     *
     * @param parcel The destination [Parcel].
     * @param flags Describes how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the parcel constructor: description, then the three floats.
        parcel.writeString(description)
        // The three float fields share one type, so a reordering would go unnoticed at compile
        // time and swap the price, discount and percent values.
        parcel.writeFloat(priceWithDiscount)
        parcel.writeFloat(discountValue)
        parcel.writeFloat(percentDiscount)
    }

    companion object CREATOR : Parcelable.Creator<DiscountCoupon> {
        /**
         * Creates an instance of [DiscountCoupon] from a [Parcel].
         *
         * @param parcel The source [Parcel].
         *
         * @return The created instance of [DiscountCoupon].
         */
        override fun createFromParcel(parcel: Parcel): DiscountCoupon {
            // The constructor unwraps description with !!, so a null description in the parcel
            // throws here.
            return DiscountCoupon(parcel)
        }

        /**
         * Creates an array of [DiscountCoupon] instances.
         *
         * @param size The number of elements in the array.
         *
         * @return The created array of [DiscountCoupon] instances.
         */
        override fun newArray(size: Int): Array<DiscountCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
