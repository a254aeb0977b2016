/*
 * ScoreResponse bundles a list of scores with optional metadata and writes both into one Parcel.
 * First comes a count and each Score written inline. Then comes a presence flag and, when it is 1,
 * the metadata's fields. createFromParcel reads them back in that sequence, passing the shared
 * parcel to Score.CREATOR and Metadata.CREATOR.
 */
package com.norvilio.pe.wong.expo.model

import android.os.Parcel
import android.os.Parcelable

data class ScoreResponse(
    val scores: List<Score>,
    val metadata: Metadata?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scores.size)
        for (score in scores) {
            score.writeToParcel(parcel, flags)
        }
        // A leading 0 marks missing metadata, 1 is followed by its contents
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreResponse> {
        override fun createFromParcel(parcel: Parcel): ScoreResponse {
            val size = parcel.readInt()
            val scores = ArrayList<Score>(size)
            var i = 0
            // The stored count drives the loop, so an empty list reads no scores before the
            // metadata flag, and three written scores mean exactly three reads.
            while (i != size) {
                scores.add(Score.CREATOR.createFromParcel(parcel))
                i++
            }
            val metadata = if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(parcel)
            return ScoreResponse(scores, metadata)
        }

        override fun newArray(size: Int): Array<ScoreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
