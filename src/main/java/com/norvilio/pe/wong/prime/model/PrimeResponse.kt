package com.norvilio.pe.wong.prime.model

import com.google.gson.annotations.SerializedName

/**
 * Payloads of the Prime host's responses.
 */
class PrimeResponse {
    /**
     * The "data" of api/v1/user after a sign-up; the app only checks that it parses.
     */
    data class RegisterUserPrimeResponse(
        @SerializedName("id")
        val id: String?
    )
}
