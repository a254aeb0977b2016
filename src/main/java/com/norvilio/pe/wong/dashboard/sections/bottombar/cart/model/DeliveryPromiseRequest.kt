package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.norvilio.pe.wong.address.model.GeoCoordinates

/**
 * Request object for delivery promise.
 *
 * @property deliveryType The type of delivery.
 * @property geoCoordinates The geo-coordinates of the delivery.
 * @property isPrime Indicates whether Prime membership is active.
 * @property skus The list of SKUs to be delivered.
 * @constructor Creates a delivery promise request with the specified delivery type, geo-coordinates, Prime membership status, and SKUs.
 */
data class DeliveryPromiseRequest(
    val deliveryType: String?,
    val geoCoordinates: GeoCoordinates?,
    val isPrime: Boolean?,
    val skus: List<SkuItemRequest>?
) : Parcelable {
    // Each nullable value after the delivery type is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else GeoCoordinates.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The count sits after the presence flag, so an empty list (flag 1, size 0) stays
            // distinct from a null list (flag 0).
            val size = parcel.readInt()
            ArrayList<SkuItemRequest>(size).apply {
                for (i in 0 until size) {
                    add(SkuItemRequest.CREATOR.createFromParcel(parcel))
                }
            }
        }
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
        // Delivery type is written directly as a nullable string, so unlike the later fields it
        // needs no presence flag.
        parcel.writeString(deliveryType)
        if (geoCoordinates != null) {
            // A flag of 1 tells the reader that coordinate data follows; 0 means nothing follows
            // and the value is null.
            parcel.writeInt(1)
            geoCoordinates.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (isPrime != null){
            // isPrime takes two ints when present: the flag 1, then 1 for true or 0 for false. A
            // null takes only the single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (isPrime) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (skus != null) {
            parcel.writeInt(1)
            // The size is written after the flag, and each SKU then writes its own fields in list
            // order.
            parcel.writeInt(skus.size)
            skus.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPromiseRequest> {
        /**
         * Creates an instance of [DeliveryPromiseRequest] from a [Parcel].
         *
         * @param parcel The source Parcel.
         *
         * @return The created instance of [DeliveryPromiseRequest].
         */
        override fun createFromParcel(parcel: Parcel): DeliveryPromiseRequest {
            return DeliveryPromiseRequest(parcel)
        }

        /**
         * Creates an array of [DeliveryPromiseRequest] instances.
         *
         * @param size The size of the array.
         *
         * @return The created array of [DeliveryPromiseRequest] instances.
         */
        override fun newArray(size: Int): Array<DeliveryPromiseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
