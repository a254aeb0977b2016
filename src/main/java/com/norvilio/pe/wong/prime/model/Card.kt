/*
 * Gson model of a saved payment card, keyed by cardId, with brand, last digits and a favorite
 * flag.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("isFavorite")
    val isFavorite: Boolean,
    @SerializedName("lastDigits")
    val lastDigits: String
)
