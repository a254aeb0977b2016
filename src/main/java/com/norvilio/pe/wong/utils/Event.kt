/*
 * Lets a LiveData value be consumed once, by whoever reads it first.
 */
package com.norvilio.pe.wong.utils

/**
 * Wraps a LiveData value that must be handled once, such as a one-off result: a second observer,
 * or the same one after a configuration change, gets null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Only this method sets hasBeenHandled, and nothing resets it.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
