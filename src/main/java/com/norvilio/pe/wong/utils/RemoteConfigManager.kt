/*
 * Reads feature flags and JSON settings from Firebase Remote Config through one lazily created
 * instance. Each getter parses its JSON value with a fresh Gson on every read. The init block
 * registers a false default for the contactability flag and a zero fetch interval. After
 * fetchRemoteConfig activates new values, the getters return them.
 */
package com.norvilio.pe.wong.utils

import android.util.Log
import com.norvilio.pe.wong.core.model.AvailableOptionsToEditOrderNormalized
import com.norvilio.pe.wong.core.model.DataSetUp
import com.norvilio.pe.wong.core.model.DynamicMessagesModel
import com.norvilio.pe.wong.core.model.MenuActions
import com.norvilio.pe.wong.core.model.normalize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RemoteConfigManager {

    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Zero seconds serves as both the minimum fetch interval and the fetch expiration, so every
     * fetch asks the server rather than reusing a cached result.
     */
    private const val cacheExpiration: Long = 0L

    private const val contactability = "enableContactabilityAndroid"
    private const val contactabilityDev = "enableContactabilityAndroidDev"

    private const val jsonSetupAndroid = "jsonSetupAndroid"
    private const val jsonSetupAndroidDev = "jsonSetupAndroidDev"

    private const val menuActionsAndroid = "menuActionsAndroid"
    private const val menuActionsAndroidDev = "menuActionsAndroidDev"

    private const val dynamicMessagesAndroid = "dynamicMessagesAndroid"
    private const val dynamicMessagesAndroidDev = "dynamicMessagesAndroidDev"

    /**
     * Runs on first access to the object; both setters are asynchronous and their tasks are not
     * awaited.
     */
    init {
        val defaults = hashMapOf<String, Any>(
            contactability to false,
        )

        remoteConfig.setDefaultsAsync(defaults)

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Returns the activated value, or the registered default of false before any fetch has been
     * activated.
     */
    fun isContactabilityEnabled(): Boolean = remoteConfig.getBoolean(contactability)

    /**
     * The checkout flag lives in the setup JSON; false until it is fetched.
     */
    val showSavingsUserPrime: Boolean get() = dataSetUp?.isEnablePrimeSavings ?: false

    /**
     * Parsed again on each access; an empty string makes Gson return null, while malformed JSON
     * throws because nothing catches it here.
     */
    val dataSetUp: DataSetUp? get() {
        val json =  remoteConfig.getString(jsonSetupAndroid)
        val result: DataSetUp? = Gson().fromJson(json, object : TypeToken<DataSetUp?>() {}.type)
        return result
    }

    fun getAvailableOptionsToEditOrder(): AvailableOptionsToEditOrderNormalized {
        // normalize is called on a nullable receiver, so it gets null when the setup or its field
        // is missing.
        return dataSetUp?.availableOptionsToEditOrder.normalize()
    }

    fun getMenuActions(): MenuActions? {
        val json = remoteConfig.getString(menuActionsAndroid)

        // A blank value and the literal text null both mean nothing is configured, so parsing is
        // skipped.
        if (json.isBlank()) return null
        if (json == "null") return null

        // Any parse failure is logged under the RC tag and returned as null, so the exception
        // never reaches callers.
        return try {
            val type = object : TypeToken<MenuActions?>() {}.type
            Gson().fromJson(json, type)
        } catch (t: Throwable) {
            Log.e("RC", "Error parseando menuActionsAndroid", t)
            null
        }
    }

    fun getDynamicMessage(): DynamicMessagesModel?{
        val json = remoteConfig.getString(dynamicMessagesAndroid)
        val result: DynamicMessagesModel? = Gson().fromJson(json, object : TypeToken<DynamicMessagesModel?>() {}.type)
        return result
    }
    /**
     * onComplete runs once whether the fetch succeeds or fails; on failure, the previously
     * activated values stay in effect.
     */
    fun fetchRemoteConfig(onComplete: () -> Unit) {
        remoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // onComplete runs once activation finishes, so new values are readable.
                    remoteConfig.activate().addOnCompleteListener { onComplete() }
                } else {
                    onComplete()
                }
            }
    }
}
