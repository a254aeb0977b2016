/*
 * Passes analytics calls from page JavaScript to a single FirebaseAnalytics instance. logEvent
 * first turns the page's JSON text into a Bundle through bundleFromJson, and setUserProperty
 * forwards its name and value unchanged.
 */
package com.norvilio.pe.wong.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * Bridge that lets a web page shown in a WebView send its analytics events and user properties
 * to Firebase Analytics, as "AnalyticsWebInterface.logEvent(name, jsonParams)".
 */
class AnalyticsWebInterface(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        analytics.logEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    /** Strings, numbers and booleans of a flat JSON object; anything unreadable gives an empty bundle. */
    private fun bundleFromJson(json: String): Bundle {
        val bundle = Bundle()
        // An empty text skips parsing and its warning and sends the event without parameters.
        if (json.isEmpty()) return bundle
        try {
            val jsonObject = JSONObject(json)
            // JSONObject gives Integer, Long, Double or Boolean for plain values. For example,
            // {"qty":2,"ok":true,"tags":[1]} stores qty as an Int and ok as a Boolean, and only
            // logs a warning for tags.
            jsonObject.keys().forEach { key ->
                when (val value = jsonObject.get(key)) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> Log.w(TAG, "Value for key $key not one of (String, Int, Long, Double, Boolean)")
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to parse JSON, returning empty Bundle.", e)
        }
        return bundle
    }

    companion object {
        private const val TAG = "AnalyticsWebInterface"
    }
}
