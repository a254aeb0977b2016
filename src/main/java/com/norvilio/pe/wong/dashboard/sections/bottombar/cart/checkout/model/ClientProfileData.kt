/*
 * Holds a checkout client profile that Gson fills from JSON and Android can pass between
 * components as a Parcel. The secondary constructor rebuilds the object by reading fields in the
 * order writeToParcel writes them. CREATOR routes incoming parcels to that constructor, so the two
 * field orders must stay in step.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClientProfileData(
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("documentType")
    val documentType: Int,
    @SerializedName("document")
    val document: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("cardBonusBase")
    val cardBonusBase: String,
    @SerializedName("editableCardBonus")
    val editableCardBonus: String,
    @SerializedName("corporateDocument")
    val corporateDocument: String,
    @SerializedName("corporateName")
    val corporateName: String,
    @SerializedName("corporatePhone")
    val corporatePhone: String,
    @SerializedName("isCorporate")
    val isCorporate: Boolean
) : Parcelable {

    /**
     * Kotlin string templates render a null name as the text "null", so a first name "Ana" with a
     * null lastName gives "Ana null".
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * The !! reads throw NullPointerException if a non-null field arrives as null, and any nonzero
     * int for the last value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * Changing or inserting a write here without the same change in the parcel constructor shifts
     * every later field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeInt(documentType)
        parcel.writeString(document)
        parcel.writeString(firstName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(cardBonusBase)
        parcel.writeString(editableCardBonus)
        parcel.writeString(corporateDocument)
        parcel.writeString(corporateName)
        parcel.writeString(corporatePhone)
        // The boolean is stored as the int 1 or 0, which the constructor turns back with != 0.
        parcel.writeInt(if (isCorporate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<ClientProfileData> {
        override fun createFromParcel(parcel: Parcel): ClientProfileData {
            return ClientProfileData(parcel)
        }

        /**
         * The framework fills the all-null array itself.
         */
        override fun newArray(size: Int): Array<ClientProfileData?> {
            return arrayOfNulls(size)
        }
    }

}
