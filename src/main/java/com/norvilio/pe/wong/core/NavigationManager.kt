/*
 * Keeps only the latest screen name passed to trackScreen; null until it is first called.
 */
package com.norvilio.pe.wong.core

object NavigationManager {
    private var lastVisitedScreen: String? = null

    fun trackScreen(screenName: String) {
        lastVisitedScreen = screenName
    }

    fun getLastVisitedScreen(): String? {
        return lastVisitedScreen
    }
}
