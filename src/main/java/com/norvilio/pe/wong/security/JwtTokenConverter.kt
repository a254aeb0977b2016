package com.norvilio.pe.wong.security

import android.util.Base64

import java.nio.charset.StandardCharsets

/**
 * Stateless helpers; each conversion fails fast on null or empty input and wraps other failures in
 * RuntimeException.
 */
class JwtTokenConverter {

    /**
     * Convierte un JWT String a ByteArray
     *
     * @param jwtToken El token JWT en formato String
     * @return ByteArray representando los bytes del JWT String
     * @throws IllegalArgumentException Si el JWT String es nulo o vacío
     */
    fun jwtStringToByteArray(jwtToken: String?): ByteArray {
        // Blank input such as "   " is rejected too, not just null or empty.
        require(!jwtToken.isNullOrBlank()) { "El token JWT no puede ser nulo o vacío" }

        return try {
            jwtToken.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException("Error al convertir JWT String a ByteArray", e)
        }
    }

    /**
     * Convierte un ByteArray (que contiene un JWT) a JWT String
     *
     * @param jwtByteArray ByteArray que contiene los bytes del JWT String
     * @return String representando el JWT original
     * @throws IllegalArgumentException Si el ByteArray es nulo o vacío
     */
    fun byteArrayToJwtString(jwtByteArray: ByteArray?): String {
        // Only null and zero-length arrays are rejected; bytes that are not valid UTF-8 still
        // decode, with replacement characters.
        require(jwtByteArray != null && jwtByteArray.isNotEmpty()) { "El ByteArray no puede ser nulo o vacío" }

        return try {
            String(jwtByteArray, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException("Error al convertir ByteArray a JWT String", e)
        }
    }

    /**
     * Convierte JWT String a ByteArray usando Base64 encoding
     *
     * @param jwtToken El token JWT en formato String
     * @return ByteArray con el JWT codificado en Base64
     */
    fun jwtStringToBase64ByteArray(jwtToken: String?): ByteArray {
        // NO_WRAP keeps the output on one line, with no newline every 76 characters.
        require(!jwtToken.isNullOrBlank()) { "El token JWT no puede ser nulo o vacío" }

        return try {
            val jwtBytes = jwtToken.toByteArray(StandardCharsets.UTF_8)
            Base64.encode(jwtBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            throw RuntimeException("Error al convertir JWT String a Base64 ByteArray", e)
        }
    }

    /**
     * Convierte ByteArray codificado en Base64 a JWT String
     *
     * @param base64ByteArray ByteArray codificado en Base64 que contiene el JWT
     * @return String representando el JWT original
     */
    fun base64ByteArrayToJwtString(base64ByteArray: ByteArray?): String {
        // Bad Base64 makes decode throw IllegalArgumentException, which is rethrown as
        // RuntimeException.
        require(base64ByteArray != null && base64ByteArray.isNotEmpty()) { "El ByteArray no puede ser nulo o vacío" }

        return try {
            val decodedBytes = Base64.decode(base64ByteArray, Base64.NO_WRAP)
            String(decodedBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException("Error al convertir Base64 ByteArray a JWT String", e)
        }
    }

    /**
     * Valida si un String tiene formato JWT válido (estructura básica)
     *
     * @param token El token a validar
     * @return true si el token tiene formato JWT válido, false en caso contrario
     */
    fun isValidJwtFormat(token: String?): Boolean {
        // Checks structure only: signature, Base64 content and expiry are not examined.
        if (token.isNullOrBlank()) return false

        val parts = token.split(".")
        // "a.b.c" passes; "a..c" and "a.b" fail.
        return parts.size == 3 && parts.all { it.isNotBlank() }
    }

}
