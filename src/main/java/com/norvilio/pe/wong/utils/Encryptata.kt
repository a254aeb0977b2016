/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text; decrypt reverses encrypt when given the same key.
 */
package com.norvilio.pe.wong.utils

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object Encryptata {
    /**
     * Encriptamiento en base al algoritmo AES/ECB/PKCS5Padding
     * @param value: texto a encriptar.
     * @param secretKey: clave para encriptamiento.
     * @return texto encriptado.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(value: String, secretKey: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key is the UTF-8 bytes of secretKey and must be 16, 24 or 32 bytes long, or init
        // throws InvalidKeyException; for example, a 16-character ASCII string gives AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES"))
        // Base64.DEFAULT breaks long output into lines and ends it with a newline, so the returned
        // string can contain newlines.
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    }


    /**
     * Desencriptamiento en base al algoritmo AES/ECB/PKCS5Padding
     * @param encryptedValue: texto a desencriptar.
     * @param secretKey: clave para desencriptamiento.
     * @return texto desencriptado.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encryptedValue: String, secretKey: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES"))
        // A wrong key or altered input usually surfaces as BadPaddingException from doFinal, and
        // decoded input whose length is not a multiple of 16 gives IllegalBlockSizeException.
        val plainText = cipher.doFinal(Base64.decode(encryptedValue, Base64.DEFAULT))
        return String(plainText, Charsets.UTF_8)
    }
}
