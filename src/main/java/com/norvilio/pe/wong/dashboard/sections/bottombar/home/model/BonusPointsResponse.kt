/*
 * Parcelable holder of a user's loyalty data, including a nested mega balance. Every field is
 * nullable, and @Parcelize generates the parcel code.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusPointsResponse(
    val documentId: String?,
    val documentType: String?,
    val rewards: String?,
    val cardNumber: String?,
    val saldoMega: MegaResponse?,
    val collectionIdMega: String?,
    val megaName: String?,
    val urlBanner: String?
) : Parcelable
