/*
 * Stores a remote configuration JSON string and the time it was saved in one Preferences
 * DataStore. saveConfig writes both values in a single edit. Readers either observe them as flows
 * or read the current snapshot once with suspend getters; a missing timestamp reads as 0.
 */
package com.norvilio.pe.wong.utils

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so every use of this property on the same context shares one DataStore for
 * the file.
 */
private val Context.remoteConfigDataStore by preferencesDataStore(name = "remote_config_store")

class RemoteConfigLocalDataSource(private val context: Context) {

    companion object {
        private val KEY_JSON = stringPreferencesKey("config_json")
        private val KEY_LAST_FETCH = longPreferencesKey("last_fetch_time")
    }

    val configJsonFlow: Flow<String?> =
        context.remoteConfigDataStore.data.map { prefs -> prefs[KEY_JSON] }

    // Yields 0L until the first saveConfig call.
    val lastFetchFlow: Flow<Long> =
        context.remoteConfigDataStore.data.map { prefs -> prefs[KEY_LAST_FETCH] ?: 0L }

    suspend fun saveConfig(json: String) {
        // Both keys change in one atomic edit, so readers never see new JSON with an old
        // timestamp.
        context.remoteConfigDataStore.edit { prefs ->
            prefs[KEY_JSON] = json
            prefs[KEY_LAST_FETCH] = System.currentTimeMillis()
        }
    }

    // first() returns the current snapshot and stops collecting; the result is null if nothing has
    // been saved yet.
    suspend fun getConfigJsonOnce(): String? = context.remoteConfigDataStore.data
        .map { prefs -> prefs[KEY_JSON] }
        .first()

    suspend fun getLastFetchOnce(): Long = context.remoteConfigDataStore.data
        .map { prefs -> prefs[KEY_LAST_FETCH] ?: 0L }
        .first()
}
