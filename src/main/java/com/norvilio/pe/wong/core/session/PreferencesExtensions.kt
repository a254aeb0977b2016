/*
 * Writes one value through a new editor per call, picking the typed put by its runtime type; other
 * non-null values go through Gson.
 */
package com.norvilio.pe.wong.core.session

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * `preferences[key] = value` for the setters of Preferences: stores the value under its own type;
 * other objects are stored as JSON.
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    val editor = edit()
    when (value) {
        // Null removes the key, so later typed reads return their defaults.
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Long -> editor.putLong(key, value)
        else -> editor.putString(key, Gson().toJson(value))
    }
    editor.apply()
}
