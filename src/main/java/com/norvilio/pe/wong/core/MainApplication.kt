/*
 * Starts the application. It records itself as the static instance, stores the revealed API key in
 * preferences, loads menu actions from Firebase Remote Config, and starts a background load of the
 * app's own remote config into AppConfigHolder. Dagger builds the main component and injects this
 * object. The static instance must be set before anything calls applicationContext().
 */
package com.norvilio.pe.wong.core

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.di.component.DaggerMainComponent
import com.norvilio.pe.wong.core.model.RemoteConfigState
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.security.Obfuscator
import com.norvilio.pe.wong.utils.AppConfigHolder
import com.norvilio.pe.wong.utils.RemoteConfigApiFactory
import com.norvilio.pe.wong.utils.RemoteConfigLocalDataSource
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.RemoteConfigRepository
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MainApplication : DaggerApplication(), LifecycleObserver {

    var appStart = false

    lateinit var appRemoteConfigRepository: RemoteConfigRepository
        private set

    // Scope para llamadas no bloqueantes (ej: config remota) que requieren coroutines
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // This must come first because configureNetworking reaches the context through the
        // companion's instance, which throws while still unset.
        instance = this

        configureNetworking()

        initFirebaseRemoteConfig()

        // Inicializar repo remoto de la app
        initAppRemoteConfig()

    }

    fun configureNetworking() {
        val obfuscator = Obfuscator("OBFUSCATOR_KEY_PLACEHOLDER")
        val apiKey = obfuscator.reveal(Utils.apiKey)

        val prefrences = Preferences(applicationContext())
        prefrences.secretKey = apiKey
    }

    private fun initFirebaseRemoteConfig() {
        val firebaseRemoteConfig = Firebase.remoteConfig
        firebaseRemoteConfig.setDefaultsAsync(R.xml.rc_defaults_menu_actions)
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // A fetch within one hour of the last successful fetch is served from the cache
            // instead of the network.
            minimumFetchIntervalInSeconds = 3600
        })

        // Pintar desde cache/defaults si ya hay
        RemoteConfigState.menuActions = RemoteConfigManager.getMenuActions()

        // Actualización en segundo plano
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            // The complete listener runs on success and on failure, so menuActions is read again
            // either way.
            RemoteConfigState.menuActions = RemoteConfigManager.getMenuActions()
            Log.d("RC", "menuActions cached? ${RemoteConfigState.menuActions != null}")
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication?> {
        val mainComponent = DaggerMainComponent.builder()
            .application(this)
            .build()
        // Fills this object's injected members before the component is returned to the
        // dagger.android base class.
        mainComponent.inject(this)
        return mainComponent
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Set only when this object is registered as an observer and ON_START arrives; it is never
        // reset here.
        appStart = true
    }

    companion object {
        /**
         * Assigned in onCreate; calling getInstance before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MainApplication
        fun getInstance(): MainApplication = MainApplication.instance

        fun applicationContext() : Context {
            return  getInstance().applicationContext
        }
    }

    private fun initAppRemoteConfig() {
        val api = RemoteConfigApiFactory.create()
        val local = RemoteConfigLocalDataSource(this)
        // Assigned synchronously, so the lateinit property is ready once onCreate returns, even
        // before the coroutine finishes.
        appRemoteConfigRepository = RemoteConfigRepository(api, local)


        // Runs on the IO dispatcher; SupervisorJob keeps a failed child from cancelling the whole
        // scope.
        applicationScope.launch {
            try {
                appRemoteConfigRepository.refreshIfNeeded()
                val cfg = appRemoteConfigRepository.getCurrentConfig()
                AppConfigHolder.config = cfg
                Log.d("AppRemoteConfig", "Config cargada correctamente: ${cfg != null}")
            } catch (e: Exception) {
                Log.e("AppRemoteConfig", "Error cargando config remota", e)
                // fallback con cache si hubo error
                AppConfigHolder.config = appRemoteConfigRepository.getCurrentConfig()
            }
        }
    }
}
