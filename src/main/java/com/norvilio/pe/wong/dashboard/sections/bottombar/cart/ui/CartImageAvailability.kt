/*
 * Checks whether an image URL is reachable without downloading its body, treating any error as
 * unavailable so callers only ever get a plain boolean.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.util.Log

import java.net.HttpURLConnection
import java.net.URL

// Sends a HEAD request and reports whether the image answers with 200.
internal suspend fun checkImageAvailable(imageUrl: String): Boolean {
    return try {
        // The cast only succeeds for http or https URLs. Other schemes throw, land in the catch
        // and yield false.
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connect()
        val responseCode = connection.responseCode
        connection.disconnect()
        // Only exactly 200 counts, so other success codes such as 204 return false.
        responseCode == HttpURLConnection.HTTP_OK
    } catch (e: Exception) {
        Log.e("ImageCheck", "Error verificando la imagen: ${e.message}")
        false
    }
}
