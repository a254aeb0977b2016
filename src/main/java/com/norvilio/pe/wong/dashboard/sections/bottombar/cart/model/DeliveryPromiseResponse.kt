package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the response from a delivery promise request.
 *
 * @property dateFrom Optional: The date from which the promise is valid.
 * @property hourFrom Optional: The starting hour of the promise.
 * @property hourTo Optional: The ending hour of the promise.
 * @property shippingCost Optional: The cost of shipping for the promise.
 * @property message Optional: A message related to the promise.
 */
data class DeliveryPromiseResponse(
    val dateFrom: String?,
    val hourFrom: String?,
    val hourTo: String?,
    val shippingCost: String?,
    val message: String?
) : Parcelable {
    /**
     * All five fields are nullable strings read in the same order writeToParcel writes them, so no
     * presence flags are needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Describes the kinds of special objects contained in this parcelable's
     * marshaled representation.
     *
     * @return Always returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flattens the object into a Parcel.
     *
     * @param parcel The destination Parcel.
     * @param flags Additional flags for marshalling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with the parcel constructor; swapping two lines would silently
        // swap values such as hourFrom and hourTo, since all share one type.
        parcel.writeString(dateFrom)
        parcel.writeString(hourFrom)
        parcel.writeString(hourTo)
        parcel.writeString(shippingCost)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPromiseResponse> {
        /**
         * Creates an instance of [DeliveryPromiseResponse] from a [Parcel].
         *
         * @param parcel The source Parcel.
         *
         * @return The created instance of [DeliveryPromiseResponse].
         */
        override fun createFromParcel(parcel: Parcel): DeliveryPromiseResponse {
            return DeliveryPromiseResponse(parcel)
        }

        /**
         * Creates an array of [DeliveryPromiseResponse] instances.
         *
         * @param size The size of the array.
         *
         * @return The created array of [DeliveryPromiseResponse] instances.
         */
        override fun newArray(size: Int): Array<DeliveryPromiseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
