package com.norvilio.pe.wong.dashboard.sections.mylists.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sku(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("quantity") val quantity: Int
) : Parcelable
