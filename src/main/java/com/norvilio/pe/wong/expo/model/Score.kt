/*
 * Score holds a scored item's bounds, order, title and optional current value, and writes itself
 * to an Android Parcel field by field. writeToParcel and createFromParcel must walk the fields in
 * the same order, so a field that is added or moved has to change in both places, or later reads
 * pick up the wrong values.
 */
package com.norvilio.pe.wong.expo.model

import android.os.Parcel
import android.os.Parcelable

data class Score(
    val currentScore: Int? = null,
    val id: String = "",
    val maxScore: Int = 0,
    val minScore: Int = 0,
    val order: Int = 0,
    val title: String = "",
    val score: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing current score, 1 is followed by its value
        if (currentScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentScore)
        }
        parcel.writeString(id)
        parcel.writeInt(maxScore)
        parcel.writeInt(minScore)
        parcel.writeInt(order)
        parcel.writeString(title)
        parcel.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            // Values are read in write order: a flag of 1 followed by 42 rebuilds currentScore as
            // 42, while a flag of 0 reads nothing more and yields null.
            return Score(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }
    }
}
