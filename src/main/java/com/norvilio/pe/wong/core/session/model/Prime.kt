package com.norvilio.pe.wong.core.session.model

import com.google.gson.annotations.SerializedName

/**
 * The Prime state carried in the session token; expiration is in epoch seconds.
 */
data class Prime(
    @SerializedName("expiration") val expiration: Double,
    @SerializedName("isPrime") val isPrime: Boolean,
    @SerializedName("likePrime") val likePrime: Boolean,
    @SerializedName("wasPrime") val wasPrime: Boolean = false,
    @SerializedName("id") val id: String? = null
) {
    // Some callers read the flag as a call, isPrime(), others as the property.
    @JvmName("isPrimeCall")
    fun isPrime(): Boolean = isPrime
}
