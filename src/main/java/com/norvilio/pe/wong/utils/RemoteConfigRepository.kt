/*
 * Keeps an app configuration JSON in a local store and refreshes it from an API service.
 * refreshIfNeeded compares the last fetch time against a one-hour window, and refreshNow saves the
 * download only if it parses and has primeSuscription.app.
 */
package com.norvilio.pe.wong.utils

import com.google.gson.Gson

class RemoteConfigRepository(
    private val apiService: RemoteConfigApiService,
    private val localDataSource: RemoteConfigLocalDataSource
) {

    private val gson = Gson()

    companion object {
        private const val CACHE_HOURS_PROD = 1L
        private const val CACHE_HOURS_NON_PROD = 0L
    }

    suspend fun getCurrentConfig(): AppRemoteConfig? {
        return localDataSource.getConfigJsonOnce()?.let {
            try {
                gson.fromJson(it, AppRemoteConfig::class.java)
            } catch (e: Exception) {
                // Stored JSON that cannot be parsed yields null instead of an exception.
                null
            }
        }
    }

    suspend fun refreshNow() {
        val remoteJson = apiService.getConfigJson()

        val remoteObject = try {
            gson.fromJson(remoteJson, AppRemoteConfig::class.java)
        } catch (e: Exception) {
            null
        }

        if (!isValidConfig(remoteObject)) return
        localDataSource.saveConfig(remoteJson)
    }

    suspend fun refreshIfNeeded() {
        val lastFetch = localDataSource.getLastFetchOnce()
        val now = System.currentTimeMillis()

        val cacheHours = CACHE_HOURS_PROD

        // One hour gives 3,600,000 ms; a refresh happens only when strictly more time than that
        // has passed.
        val cacheMillis = cacheHours * 60 * 60 * 1000L

        if (now - lastFetch > cacheMillis) {
            refreshNow()
        }
    }

    private fun isValidConfig(config: AppRemoteConfig?): Boolean {
        return config?.primeSuscription?.app != null
    }
}
