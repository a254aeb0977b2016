/*
 * Wraps a call's outcome as either its data or an error message.
 */
package com.norvilio.pe.wong.utils

sealed class ServiceResponse<out T : Any?> {
    data class Success<out T : Any?>(val data: T) : ServiceResponse<T>()
    data class Error<out T : Any?>(val messageError: String) : ServiceResponse<T>()
}
