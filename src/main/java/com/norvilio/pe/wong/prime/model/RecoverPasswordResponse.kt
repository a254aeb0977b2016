/*
 * Gson-mapped reply holding one success flag read from JSON key success.
 */
package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

data class RecoverPasswordResponse(
    @SerializedName("success")
    val success: Boolean
)
