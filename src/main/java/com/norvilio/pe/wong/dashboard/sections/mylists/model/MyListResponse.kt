package com.norvilio.pe.wong.dashboard.sections.mylists.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A shopping list. isChecked, quantity and sku are screen state: the row's radio choice and the
 * units of the product being added to this list.
 */
@Parcelize
data class MyListResponse(
    @SerializedName("listId") val listId: String,
    @SerializedName("name") val name: String,
    @SerializedName("skus") val skus: List<Sku>,
    var isChecked: Boolean = false,
    var quantity: Int = 0,
    var sku: String = ""
) : Parcelable
