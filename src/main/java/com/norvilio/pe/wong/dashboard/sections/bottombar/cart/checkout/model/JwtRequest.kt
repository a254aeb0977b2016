/*
 * Gson body holding a JWT under key tokenjwt and a delivery method defaulting to empty in Kotlin,
 * also passable as a Parcelable.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JwtRequest(
    @SerializedName("tokenjwt")
    val tokenjwt: String,
    @SerializedName("deliveryMethod")
    val deliveryMethod: String = ""
) :Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JwtRequest> = Creator()
    }

    class Creator : Parcelable.Creator<JwtRequest> {
        /**
         * Both reads use !!, so a parcel holding a null string here throws; fields must be read in
         * the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): JwtRequest = JwtRequest(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<JwtRequest?> = arrayOfNulls<JwtRequest>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenjwt)
        out.writeString(deliveryMethod)
    }

    override fun describeContents(): Int {
        return 0
    }
}
