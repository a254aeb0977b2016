/*
 * Gson-mapped body carrying one card identifier under JSON key cardId.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class RequestCardPrime(
    @SerializedName("cardId")
    val cardId: String
)
