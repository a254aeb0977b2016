/*
 * Wraps one ErrorMessage and, unlike the other models here, carries no SerializedName.
 */
package com.norvilio.pe.wong.prime.model

data class PrimeErrorResponse(
    val error: ErrorMessage
)
