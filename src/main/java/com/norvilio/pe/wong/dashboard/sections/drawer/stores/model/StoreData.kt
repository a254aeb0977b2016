/*
 * Describes a store (id, name, contact details, image, sales channel, location and schedule) that
 * Gson reads from JSON and that is passed around as a Parcelable. writeToParcel writes the seven
 * strings first, then has LocationData and ScheduleData append their own fields. The private
 * constructor reads everything back in that exact order, so reordering or adding a field means
 * changing both sides.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.model

import android.os.Parcel
import android.os.Parcelable

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.LocationData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StoreData (
    @SerializedName("storeId")
    val id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("phoneNumber")
    val phone: String,
    @SerializedName("mail")
    val mail: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("salesChannel")
    val salesChannel: String,
    @SerializedName("location")
    val location: LocationData,
    @SerializedName("schedule")
    val schedule: ScheduleData
): Parcelable {
    /**
     * The LocationData creator comes from kotlinx.parcelize's parcelableCreator, while
     * ScheduleData uses its hand-written CREATOR. Each must consume exactly the bytes its own
     * writeToParcel produced, or later reads fall out of step.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        parcelableCreator<LocationData>().createFromParcel(source),
        ScheduleData.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(address)
        out.writeString(phone)
        out.writeString(mail)
        out.writeString(image)
        out.writeString(salesChannel)
        // Nested objects are written inline rather than with writeParcelable, so no class name
        // comes before them in the parcel. That is why the constructor calls their creators
        // directly.
        location.writeToParcel(out, flags)
        schedule.writeToParcel(out, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreData> = object : Parcelable.Creator<StoreData> {
            override fun newArray(size: Int): Array<StoreData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): StoreData {
                return StoreData(source)
            }
        }

    }
}
