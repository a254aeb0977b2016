/*
 * Immutable data holder wrapping a single list of Sections, compared by value.
 */
package com.norvilio.pe.wong.dashboard.model

data class Banner(
    val sections: List<Sections>
)
