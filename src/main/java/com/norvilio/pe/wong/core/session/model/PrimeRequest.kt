package com.norvilio.pe.wong.core.session.model

import com.google.gson.annotations.SerializedName

/**
 * Body of users/update when the user joins Prime: the current session token and the new state.
 */
data class PrimeRequest(
    @SerializedName("userData") val userData: String,
    @SerializedName("prime") val prime: Prime
)
