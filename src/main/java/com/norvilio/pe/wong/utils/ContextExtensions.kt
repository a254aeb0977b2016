/*
 * Adds two Context helpers: a connectivity check that picks an API by SDK level, and a launcher
 * that opens a web page whose address comes from remote configuration.
 */
package com.norvilio.pe.wong.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // version-dependent method to know when there is network connectivity
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // check if there is an active network for the default process
        val network = connectivityManager.activeNetwork ?: return false

        // checks if this network has the Third-Generation Partnership Project (3GPP) - Mobile and Wifi
        val connection = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi and cellular transports count; a network reachable only through another
        // transport, such as Ethernet, makes the function return false.
        val activeNetwork = when {
            connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }

        return activeNetwork

    }
    else{
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        // Below API 23, a connection that is still being set up also counts as available.
        @Suppress("DEPRECATION")
        return networkInfo.isConnectedOrConnecting

    }
}

fun Context.openCencoPrimeWebsite() {
    var urlPagePrime = ""
    // The page opens inside the callback, and only when dataSetUp is non-null; otherwise nothing
    // happens and the caller gets no signal.
    RemoteConfigManager.fetchRemoteConfig {
        if (RemoteConfigManager.dataSetUp != null) {
            urlPagePrime = RemoteConfigManager.dataSetUp!!.urlPagePrime ?: ""
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlPagePrime)
            startActivity(intent)
        }
    }
}
