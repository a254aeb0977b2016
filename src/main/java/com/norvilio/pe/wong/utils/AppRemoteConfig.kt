package com.norvilio.pe.wong.utils

/**
 * Data class raíz que contiene las configuraciones remotas.
 */
data class AppRemoteConfig(
    val prime: PrimeConfig? = null,
    val primeSuscription: PrimeSubscriptionConfig? = null
)
