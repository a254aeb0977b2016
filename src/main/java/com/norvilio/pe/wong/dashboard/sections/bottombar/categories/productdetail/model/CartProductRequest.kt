/*
 * One product line of an add-products request; quantity, puntos and stickers are strings, and the
 * last two are nullable.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

import com.google.gson.annotations.SerializedName

/**
 * When callers omit them, Kotlin defaults leave isSponsored false and productId and isSampling
 * null.
 */
data class CartProductRequest(
    @SerializedName("id") val id: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("seller") val seller: String,
    @SerializedName("puntos") val puntos: String?,
    @SerializedName("stickers") val stickers: String?,
    @SerializedName("isSponsored") val isSponsored: Boolean = false,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("isSampling") val isSampling: Boolean? = null
)
