package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents an available criterion.
 *
 * @property description The description of the criterion.
 * @property substituteType The substitute types linked to the criterion.
 * @property options The options of the criterion.
 * @constructor Creates a criterion with the specified description, substitute types, and options.
 */
data class CriterionAvailable(
    @SerializedName("description") val description: String,
    @SerializedName("substituteType") val substituteType: List<Int>,
    @SerializedName("options") val options: List<CriterionAvailable>
) : Parcelable {
    /**
     * Constructor that creates an instance of [CriterionAvailable] from a [Parcel].
     *
     * @param parcel The [Parcel] from which the instance is created.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Int>().apply {
            // The count written before the values tells the reader how many ints follow; a size of
            // zero yields an empty list, so an empty substituteType round-trips as empty, not
            // null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        },
        mutableListOf<CriterionAvailable>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Nested options are read recursively through the same creator, so the depth of
                // the tree is restored exactly as writeToParcel laid it out.
                add(CREATOR.createFromParcel(parcel))
            }
        }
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
        // Field order here must match the parcel constructor: description, substitute type count
        // and values, then option count and nested options.
        parcel.writeString(description)
        parcel.writeInt(substituteType.size)
        for (type in substituteType) {
            parcel.writeInt(type)
        }
        parcel.writeInt(options.size)
        for (option in options) {
            // Each option writes itself with the same layout, so a tree of criteria is flattened
            // depth-first into one parcel.
            option.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CriterionAvailable> {
        /**
         * Creates an instance of [CriterionAvailable] from a Parcel.
         *
         * @param parcel The source Parcel.
         *
         * @return The created instance of [CriterionAvailable].
         */
        override fun createFromParcel(parcel: Parcel): CriterionAvailable {
            return CriterionAvailable(parcel)
        }

        /**
         * Creates an array of [CriterionAvailable] instances.
         *
         * @param size The size of the array.
         *
         * @return The created array of [CriterionAvailable] instances.
         */
        override fun newArray(size: Int): Array<CriterionAvailable?> {
            return arrayOfNulls(size)
        }
    }
}
