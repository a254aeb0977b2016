/*
 * Holds one debug menu row: its text and the action run on tap.
 */
package com.norvilio.pe.wong.debug

data class DebugOption(
    val title: String,
    val description: String,
    val action: () -> Unit
)
