/*
 * Holds four opening-hours strings that Gson fills from the JSON keys named in @SerializedName,
 * and passes them between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two must change together.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScheduleData (
    @SerializedName("mondayToThursday")
    val mondayToThursday: String,
    @SerializedName("fridayToSaturday")
    val fridayToSaturday: String,
    @SerializedName("sundayAndHoliday")
    val sundayAndHoliday: String,
    @SerializedName("sundayToThursday")
    val sundayToThursday: String
): Parcelable {

    /**
     * Each !! throws if the parcel yields null for a string, so all four values must be present in
     * the order writeToParcel wrote them.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mondayToThursday)
        out.writeString(fridayToSaturday)
        out.writeString(sundayAndHoliday)
        out.writeString(sundayToThursday)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleData> = object : Parcelable.Creator<ScheduleData> {
            override fun newArray(size: Int): Array<ScheduleData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ScheduleData {
                return ScheduleData(source)
            }
        }
    }

}
