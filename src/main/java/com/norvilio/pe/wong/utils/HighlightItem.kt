/*
 * Optional styling values for a piece of text; every field defaults to null.
 */
package com.norvilio.pe.wong.utils

data class HighlightItem(
    val text: String? = null,
    val font: String? = null,
    val size: Int? = null,
    val color: String? = null,
    val prime: Boolean? = null
)
