/*
 * Parcelable triple of sku id, quantity and seller id, all held as strings and named for JSON
 * through Gson.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * quantity is text, so a count such as 2 travels as "2"; no numeric check is made.
 */
data class SkuItemRequest(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("sellerId") val sellerId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(quantity)
        parcel.writeString(sellerId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkuItemRequest> {
        /**
         * Fields are read in the order writeToParcel writes them, and a null read becomes an empty
         * string.
         */
        override fun createFromParcel(parcel: Parcel): SkuItemRequest = SkuItemRequest(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<SkuItemRequest?> = arrayOfNulls(size)
    }
}
