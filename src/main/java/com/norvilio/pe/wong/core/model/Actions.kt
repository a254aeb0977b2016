/*
 * Plain data pair of an action type and its description, both nullable.
 */
package com.norvilio.pe.wong.core.model

data class Actions(
    val type: String?,
    val description: String?
)
