/*
 * Holds a substitution criteria record mapped from JSON and flattens it into a Parcel: the id, an
 * item count, each CriterionItem in turn, then the substitute type, which CREATOR reads back in
 * that same order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubstitutionCriteria(
    @SerializedName("id")
    val id: String,

    @SerializedName("criteriaItems")
    val criterionItems: List<CriterionItem>,

    @SerializedName("substituteType")
    val substituteType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        // The count goes first so the reader knows how many CriterionItem records follow; with two
        // items the parcel holds 2, both items' data, then substituteType.
        parcel.writeInt(this.criterionItems.size)
        this.criterionItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.substituteType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubstitutionCriteria> {
        override fun createFromParcel(parcel: Parcel): SubstitutionCriteria {
            // The !! throws if null was stored here; writeToParcel stores the non-null id.
            val id = parcel.readString()!!
            val criteriaSize = parcel.readInt()
            val criterionItems = ArrayList<CriterionItem>(criteriaSize)
            for (i in 0 until criteriaSize) {
                criterionItems.add(CriterionItem.CREATOR.createFromParcel(parcel))
            }
            val substituteType = parcel.readInt()

            return SubstitutionCriteria(
                id,
                criterionItems,
                substituteType
            )
        }

        override fun newArray(size: Int): Array<SubstitutionCriteria?> {
            return arrayOfNulls(size)
        }
    }
}
