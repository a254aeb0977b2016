/*
 * Groups a type, a description and a nullable list of possibly null Actions.
 */
package com.norvilio.pe.wong.core.model

data class Rules(
    val type: String?,
    val description: String?,
    val actions: List<Actions?>?
)
