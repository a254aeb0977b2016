/*
 * Holds a list of Sections together with one integer height.
 */
package com.norvilio.pe.wong.dashboard.model

data class BannerExclusive(
    val sections: List<Sections>,
    val height: Int
)
