/*
 * Opens a TCP connection to port 53 of a fixed address on a background thread and passes whether
 * it succeeded to the callback, which AsyncTask runs on the main thread; creating an instance
 * starts the check at once.
 */
package com.norvilio.pe.wong.utils

import android.os.AsyncTask
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class InternetCheck(
    private val onInternetChecked: (Boolean) -> Unit
) : AsyncTask<Void, Void, Boolean>() {

    init {
        execute() // Ejecutar automáticamente al instanciar
    }

    override fun doInBackground(vararg voids: Void?): Boolean {
        return try {
            val socket = Socket()
            // The timeout is 1500 ms; a refused or timed-out connect throws an IOException, which
            // yields false.
            socket.connect(InetSocketAddress("8.8.8.8", 53), 1500) // DNS de Google
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }

    override fun onPostExecute(internet: Boolean) {
        onInternetChecked(internet)
    }
}
