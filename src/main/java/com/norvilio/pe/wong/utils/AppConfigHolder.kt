/*
 * Keeps one process-wide remote config in memory. It is null until something sets it, and
 * @Volatile makes each write visible across threads.
 */
package com.norvilio.pe.wong.utils

/**
 * Singleton que mantiene la configuración remota activa en memoria.
 */
object AppConfigHolder {
    @Volatile
    var config: AppRemoteConfig? = null
}
