/*
 * Gson serializes this request under hyphenated JSON keys, which Kotlin property names cannot
 * spell directly.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class ExternalTokenRequest(
    @SerializedName("email-user-encrypted")
    val emailEncrypted: String,
    @SerializedName("client-id")
    val clientId: String,
    @SerializedName("client-secret")
    val clientSecret: String
)
