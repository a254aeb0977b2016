/*
 * Wraps a nullable list of ContextsActions whose entries may also be null.
 */
package com.norvilio.pe.wong.core.model

data class MenuActions(
    val contexts: List<ContextsActions?>?
)
