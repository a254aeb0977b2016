/*
 * Describes one payment system, with mostly optional text fields, a nested list of available
 * payments and a list of right-hand icon strings, filled by Gson and passed as a Parcel.
 * writeToParcel and the Parcel constructor are a pair that write and read the nine fields in one
 * fixed order. The nullable nested list is preceded by a flag, so the reader knows whether a count
 * and items follow.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentSystemsData(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("htmlView")
    val htmlView: String?,
    @SerializedName("paymentSystemName")
    val paymentSystemName: String?,
    @SerializedName("availablePayments")
    val availablePayments: List<AvailablePaymentsData>?,
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("iconRight")
    val iconRight: List<String>?
) : Parcelable {
    /**
     * Only id and image are forced non-null on read. The other strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<AvailablePaymentsData>(size)
            for (i in 0 until size) {
                list.add(AvailablePaymentsData.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Field order here must match the constructor exactly. For example, two available payments are
     * written as 1, then 2, then each payment's own fields. A null list is written as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(groupName)
        parcel.writeString(image)
        parcel.writeString(htmlView)
        parcel.writeString(paymentSystemName)
        if (availablePayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availablePayments.size)
            for (i in availablePayments) {
                i.writeToParcel(parcel, flags)
            }
        }
        // icon is written even when null, so a null icon reads back as null rather than the ""
        // default.
        parcel.writeString(icon)
        parcel.writeStringList(iconRight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSystemsData> {
        override fun createFromParcel(parcel: Parcel): PaymentSystemsData {
            return PaymentSystemsData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSystemsData?> {
            return arrayOfNulls(size)
        }
    }
}
