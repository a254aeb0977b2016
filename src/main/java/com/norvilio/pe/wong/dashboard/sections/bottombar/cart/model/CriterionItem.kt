package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents an item criterion.
 *
 * @property skuId The SKU ID of the item.
 * @property note The note associated with the item.
 * @property substituteType The substitute type of the item.
 * @constructor Creates a [CriterionItem] with the specified SKU ID, note, and substitute type.
 */
data class CriterionItem(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("note") var note: String,
    @SerializedName("substituteType") val substituteType: Int
) : Parcelable {
    /**
     * Constructor that creates an instance of [CriterionItem] from a [Parcel].
     *
     * @param parcel The [Parcel] from which the instance is created.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Describes the current instance.
     *
     * @return Always returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the instance to the Parcel.
     *
     * @param parcel The destination Parcel.
     * @param flags Describes how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the parcel constructor: skuId, note, then substituteType;
        // reordering would read the note into skuId.
        parcel.writeString(skuId)
        // The constructor unwraps both strings with !!, so a parcel carrying a null here throws on
        // read.
        parcel.writeString(note)
        parcel.writeInt(substituteType)
    }

    companion object CREATOR : Parcelable.Creator<CriterionItem> {
        /**
         * Creates an instance of [CriterionItem] from a [Parcel].
         *
         * @param parcel The source Parcel.
         *
         * @return The created instance of [CriterionItem].
         */
        override fun createFromParcel(parcel: Parcel): CriterionItem {
            // Reads fields in the order writeToParcel wrote them.
            return CriterionItem(parcel)
        }

        /**
         * Creates an array of [CriterionItem] instances.
         *
         * @param size The size of the array.
         *
         * @return The created array of [CriterionItem] instances.
         */
        override fun newArray(size: Int): Array<CriterionItem?> {
            return arrayOfNulls(size)
        }
    }
}
