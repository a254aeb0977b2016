/*
 * Holds an event's settings, which Gson reads from JSON under the annotated names, and lets the
 * event be passed through Android Parcels. writeToParcel flattens the fields in declaration order,
 * with booleans as 1 or 0 and the coordinate list as a count followed by each entry.
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. The CREATOR field is the static entry point that Android looks up to rebuild a
 * Parcelable.
 */
package com.norvilio.pe.wong.dashboard.sections.search.model

import android.os.Parcel
import android.os.Parcelable
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("startDate")
    val startDate : String = "",
    @SerializedName("endDate")
    val endDate : String = "",
    @SerializedName("name")
    val name : String = "",
    @SerializedName("requiredSwitchOrderForm")
    val requiredSwitchOrderForm : Boolean = false,
    @SerializedName("hasPickup")
    val hasPickup : Boolean = false,
    @SerializedName("hasDelivery")
    val hasDelivery : Boolean = false,
    @SerializedName("background")
    val background : String = "",
    @SerializedName("requiredGeo")
    val requiredGeo : Boolean = false,
    @SerializedName("geoCoordenates")
    val geoCoordenates : List<GeoCoordinates> = mutableListOf(),
    @SerializedName("salesChannel")
    val salesChannel : String = "",
    @SerializedName("requiredProductFilterByCollectionId")
    val requiredProductFilterByCollectionId : Boolean = false,
    @SerializedName("isEnabledShoppingList")
    val isEnabledShoppingList : Boolean = false,
    @SerializedName("isPresential")
    val isPresential : Boolean = false,
    @SerializedName("collectionId")
    val collectionId : String = ""
) : Parcelable {

    /**
     * Example: with hasPickup true and two coordinates, 1 is written in the hasPickup slot, then
     * the int 2, then each coordinate's own fields, all before salesChannel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(name)
        out.writeInt(if (requiredSwitchOrderForm) 1 else 0)
        out.writeInt(if (hasPickup) 1 else 0)
        out.writeInt(if (hasDelivery) 1 else 0)
        out.writeString(background)
        out.writeInt(if (requiredGeo) 1 else 0)
        out.writeInt(geoCoordenates.size)
        geoCoordenates.forEach { geoCoordinates -> geoCoordinates.writeToParcel(out, flags) }
        out.writeString(salesChannel)
        out.writeInt(if (requiredProductFilterByCollectionId) 1 else 0)
        out.writeInt(if (isEnabledShoppingList) 1 else 0)
        out.writeInt(if (isPresential) 1 else 0)
        out.writeString(collectionId)
    }

    /**
     * Nothing here writes a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Event> {
        /**
         * Each readInt() != 0 turns a stored 1 or 0 back into a boolean. The ArrayList is presized
         * to the count read and filled by that many GeoCoordinates reads, so a stored 0 gives an
         * empty list.
         */
        override fun createFromParcel(parcel: Parcel): Event = Event(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().let { size -> ArrayList<GeoCoordinates>(size).apply { repeat(size) { this.add(GeoCoordinates.CREATOR.createFromParcel(parcel)) } } },
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        /**
         * Each entry starts as null.
         */
        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }

}
