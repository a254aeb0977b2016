/*
 * A named, described group of Rules, with every field nullable.
 */
package com.norvilio.pe.wong.core.model

data class ContextsActions(
    val name: String?,
    val description: String?,
    val rules: List<Rules>?
)
