package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

/**
 * Body of api/v1/encrypt: the text to encrypt.
 */
data class EncryptRequest(
    @SerializedName("str")
    val str: String
)
