/*
 * Gson reads the "cards" JSON array into a list of Card objects.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class GetCardResponse(
        @SerializedName("cards")
    val cards: List<Card>
)
