/*
 * Sealed outcome wrapping either registration data or a plain boolean, matched exhaustively.
 */
package com.norvilio.pe.wong.prime.model

sealed class PrimeResponseResult {
    data class RegisterUser(val data: PrimeResponse.RegisterUserPrimeResponse) :
        PrimeResponseResult()

    data class AnotherResponse(val data: Boolean) :
        PrimeResponseResult()
}
