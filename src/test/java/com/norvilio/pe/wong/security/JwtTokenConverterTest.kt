/*
 * Runs JwtTokenConverter under Robolectric and checks three rules: a token comes back unchanged
 * through jwtStringToBase64ByteArray and base64ByteArrayToJwtString, isValidJwtFormat wants
 * exactly three non-blank dot-separated parts, and a blank token makes the encoder throw
 * IllegalArgumentException.
 */
package com.norvilio.pe.wong.security

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JwtTokenConverterTest {

    private val converter = JwtTokenConverter()

    @Test
    fun tokenSurvivesTheBase64RoundTrip() {
        val token = "aGVhZGVy.eyJzdWIiOiJ1c2VyQG1haWwucGUifQ.c2ln"
        val encoded = converter.jwtStringToBase64ByteArray(token)
        assertEquals(token, converter.base64ByteArrayToJwtString(encoded))
    }

    @Test
    fun formatCheckWantsThreeNonBlankParts() {
        assertTrue(converter.isValidJwtFormat("a.b.c"))
        // Three parts still fail when the middle one is empty.
        assertFalse(converter.isValidJwtFormat("a..c"))
        assertFalse(converter.isValidJwtFormat("a.b"))
        assertFalse(converter.isValidJwtFormat("  "))
    }

    @Test(expected = IllegalArgumentException::class)
    fun blankTokenIsRejected() {
        converter.jwtStringToBase64ByteArray("   ")
    }
}
