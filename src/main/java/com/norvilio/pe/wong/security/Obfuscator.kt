package com.norvilio.pe.wong.security

class Obfuscator(private val salt: String = Obfuscator::class.java.toString() + Any::class.java.toString()) {

    fun obfuscate(text: String): ByteArray {
        val txtBytes = text.toByteArray()
        val saltBytes = salt.toByteArray()
        val obfuscated = ByteArray(txtBytes.size)
        for (i in txtBytes.indices) {
            // The index is taken modulo the salt length, so the salt must not be empty. For
            // example, 0x41 xor 0x63 gives 0x22, and XOR again with 0x63 gives back 0x41.
            obfuscated[i] = (txtBytes[i].toInt() xor saltBytes[i % saltBytes.size].toInt()).toByte()
        }
        return obfuscated
    }

    fun reveal(obfuscated: ByteArray): String {
        val saltBytes = salt.toByteArray()
        val original = ByteArray(obfuscated.size)
        for (i in obfuscated.indices) {
            original[i] = (obfuscated[i].toInt() xor saltBytes[i % saltBytes.size].toInt()).toByte()
        }
        return String(original)
    }
}
