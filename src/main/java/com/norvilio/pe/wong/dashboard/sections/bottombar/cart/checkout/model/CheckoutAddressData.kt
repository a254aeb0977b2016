/*
 * Carries one checkout address between Gson JSON mapping and Android Parcel storage. The secondary
 * constructor and writeToParcel must stay mirror images, because every field is written and read
 * by position. Adding, removing or reordering a property therefore means changing both, or every
 * later field is read from the wrong bytes.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A checkout address, sent to checkout/selectAddress and returned in CheckoutDataResponse.
 * Gson may leave any field null when its key is absent.
 */
data class CheckoutAddressData(
    @SerializedName("userProfileId")
    val userProfileId: String?,
    @SerializedName("addressId")
    val addressId: String?,
    @SerializedName("addressName")
    val addressName: String?,
    @SerializedName("addressType")
    val addressType: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("receiverName")
    val receiverName: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("complement")
    val complement: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("updateSalesChannel")
    val updateSalesChannel: Boolean,
    @SerializedName("addressQuery")
    val addressQuery: String?,
    @SerializedName("geoCoordinates")
    val geoCoordinates: GeoCoordinatesData?
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; the coordinates are preceded by
     * a flag, 0 for null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else GeoCoordinatesData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userProfileId)
        parcel.writeString(addressId)
        parcel.writeString(addressName)
        parcel.writeString(addressType)
        parcel.writeString(country)
        parcel.writeString(receiverName)
        parcel.writeString(number)
        parcel.writeString(postalCode)
        parcel.writeString(street)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(neighborhood)
        parcel.writeString(complement)
        parcel.writeString(reference)
        // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (updateSalesChannel) 1 else 0)
        parcel.writeString(addressQuery)
        // A presence marker precedes the nested object. For a null geoCoordinates only 0 is
        // written, and the reader sees 0 and returns null without touching
        // GeoCoordinatesData.CREATOR.
        if (geoCoordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // geoCoordinates is a val, so it is smart-cast to non-null here; its writeToParcel
            // must write exactly what GeoCoordinatesData.CREATOR later reads back.
            geoCoordinates.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckoutAddressData> {
        override fun createFromParcel(parcel: Parcel): CheckoutAddressData = CheckoutAddressData(parcel)
        /**
         * Arrays of the requested size start filled with nulls, matching the nullable element
         * type.
         */
        override fun newArray(size: Int): Array<CheckoutAddressData?> = arrayOfNulls(size)
    }
}
