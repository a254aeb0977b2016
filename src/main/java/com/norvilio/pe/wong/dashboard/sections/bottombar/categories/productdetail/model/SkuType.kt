/*
 * Holds one SKU's cart and measurement settings as parsed by Gson, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this without calling the constructor, so a key missing from the JSON leaves a
 * non-null property holding null, zero or false.
 */
data class SkuType(
    @SerializedName("allowNotes")
    val allowNotes: Boolean,
    @SerializedName("allowSubstitute")
    val allowSubstitute: Boolean,
    @SerializedName("cartLimit")
    val cartLimit: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("measurementUnit")
    val measurementUnit: String,
    @SerializedName("measurementUnitSelector")
    val measurementUnitSelector: Boolean,
    @SerializedName("measurementUnitUn")
    val measurementUnitUn: String,
    @SerializedName("promotions")
    val promotions: List<Any>,
    @SerializedName("refId")
    val refId: String,
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("unitMultiplier")
    val unitMultiplier: Int,
    @SerializedName("unitMultiplierUn")
    val unitMultiplierUn: Int
)
