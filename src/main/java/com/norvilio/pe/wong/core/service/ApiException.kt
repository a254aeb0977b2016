/*
 * Wraps an ApiError; message falls back payload, message, then fixed text.
 */
package com.norvilio.pe.wong.core.service

class ApiException(val apiError: ApiError) : Exception(apiError.payload ?: apiError.message ?: "Error en el servicio")
