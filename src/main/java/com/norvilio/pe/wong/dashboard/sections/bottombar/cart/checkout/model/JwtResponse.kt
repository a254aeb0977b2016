/*
 * Holds a JWT read from the JSON key tokenJwt, whose capital J differs from JwtRequest's tokenjwt;
 * as a plain class, it gets no data-class equals or copy.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JwtResponse(
    @SerializedName("tokenJwt")
    val tokenJwt: String
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JwtResponse> = Creator()
    }

    class Creator : Parcelable.Creator<JwtResponse> {
        /**
         * The !! makes unparceling throw if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): JwtResponse = JwtResponse(parcel.readString()!!)
        override fun newArray(size: Int): Array<JwtResponse?> = arrayOfNulls<JwtResponse>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenJwt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
