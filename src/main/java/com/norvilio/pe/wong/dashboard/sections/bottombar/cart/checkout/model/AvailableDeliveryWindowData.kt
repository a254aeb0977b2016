/*
 * Groups the delivery windows offered for one date and makes them Parcelable. The parcel holds the
 * date as a Serializable, then a window count, then each window as written by DeliveryWindowData,
 * and the parcel constructor reads that same sequence back.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class AvailableDeliveryWindowData(
  @SerializedName("date")
  val date: Date,
  @SerializedName("deliveryWindows")
  val deliveryWindows: List<DeliveryWindowData>,
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readSerializable() as Date,
    mutableListOf<DeliveryWindowData>().apply {
      // The stored count drives the loop, so three windows mean three createFromParcel calls, each
      // reading one window from the parcel.
      repeat(parcel.readInt()) {
        this += DeliveryWindowData.createFromParcel(parcel)
      }
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(date)
    parcel.writeInt(deliveryWindows.size)
    deliveryWindows.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AvailableDeliveryWindowData> {
    override fun createFromParcel(parcel: Parcel): AvailableDeliveryWindowData {
      return AvailableDeliveryWindowData(parcel)
    }

    override fun newArray(size: Int): Array<AvailableDeliveryWindowData?> {
      return arrayOfNulls(size)
    }
  }
}
