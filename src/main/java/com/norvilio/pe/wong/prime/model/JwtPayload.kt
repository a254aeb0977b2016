package com.norvilio.pe.wong.prime.model

data class JwtPayload(
    val username: String,
    val iat: Long,  // Issued at timestamp
    val exp: Long   // Expiration timestamp
)
