/*
 * Process-wide singleton holding the latest MenuActions, null until assigned.
 */
package com.norvilio.pe.wong.core.model

object RemoteConfigState {
    /**
     * Writes become visible across threads, but read-then-write stays non-atomic.
     */
    @Volatile
    var menuActions: MenuActions? = null
}
