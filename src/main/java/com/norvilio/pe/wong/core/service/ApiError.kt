/*
 * Carries a service error's internal code, message and payload, each nullable.
 */
package com.norvilio.pe.wong.core.service

data class ApiError(
    val internalCode: String?,
    val message: String?,
    val payload: String?
)
