package com.norvilio.pe.wong.core.service

/**
 * State of an operation: finished with data, failed with an error, or loading.
 */
sealed class Outcome<T> {
    /**
     * Success and Progress hold var fields, so their values can be changed after the Outcome is
     * emitted.
     */
    data class Success<T>(var data: T) : Outcome<T>()
    data class Failure<T>(val e: Throwable) : Outcome<T>()
    data class Progress<T>(var loading: Boolean) : Outcome<T>()

    companion object {
        /**
         * These factories return the base type Outcome<T>, so callers need no cast to the
         * subclass.
         */
        fun <T> success(data: T): Outcome<T> = Success(data)
        fun <T> failure(e: Throwable): Outcome<T> = Failure(e)
        fun <T> loading(isLoading: Boolean): Outcome<T> = Progress(isLoading)
    }
}
