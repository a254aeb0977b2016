/*
 * Sends Firebase Analytics events for the Prime subscription flow. Each method fills a Bundle with
 * a fixed category, the action's label and an event-specific tag, then logs it under one shared
 * event name. Callers choose the tag by method and pass a SubscriptionAction for the action field.
 */
package com.norvilio.pe.wong.firebase.service

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class PrimeAnalytics {

    /**
     * Resolved once per PrimeAnalytics instance from the default Firebase app.
     */
    private val firebaseAnalytics = Firebase.analytics

    fun logRegisterInDBPrime(action: SubscriptionAction) {
        val bundle = Bundle().apply {
            putString("categoria", SUBSCRIPTION_PRIME)
            putString("accion", action.action)
            putString("etiqueta", "Usuario registrado en DB Prime")
        }
        // All five methods use this one event name, so reports separate cases only through the
        // category, action and tag parameters.
        firebaseAnalytics.logEvent("event_interactive", bundle)
    }

    fun logUserRegisterInDBPrime(action: SubscriptionAction) {
        val bundle = Bundle().apply {
            putString("categoria", SUBSCRIPTION_PRIME)
            putString("accion", action.action)
            putString("etiqueta", "Usuario ya existe en DB Prime")
        }
        firebaseAnalytics.logEvent("event_interactive", bundle)
    }

    fun logSubscriptionSuccess(action: SubscriptionAction) {
        val bundle = Bundle().apply {
            putString("categoria", SUBSCRIPTION_PRIME)
            putString("accion", action.action)
            putString("etiqueta", "Suscripción a Prime exitosa")
        }
        firebaseAnalytics.logEvent("event_interactive", bundle)
    }

    fun logSubscriptionError(action: SubscriptionAction, errorMessage: String) {
        val bundle = Bundle().apply {
            putString("categoria", SUBSCRIPTION_PRIME)
            putString("accion", action.action)
            // The raw error text is appended to the tag, so each distinct message shows up as its
            // own tag value.
            putString("etiqueta", "Error en suscripción a Prime: $errorMessage")
        }
        firebaseAnalytics.logEvent("event_interactive", bundle)
    }

    /**
     * Free-form variant: the caller supplies the whole tag text.
     */
    fun logSubscriptionPrime(action: SubscriptionAction,message: String){
        val bundle = Bundle().apply {
            putString("categoria", SUBSCRIPTION_PRIME)
            putString("accion", action.action)
            putString("etiqueta", message)
        }
        firebaseAnalytics.logEvent("event_interactive", bundle)
    }

    companion object {
        const val SUBSCRIPTION_PRIME = "Suscripción Prime"
        const val SUBSCRIPTION_IN_PROCESS = "Suscripción en proceso"
    }
}
