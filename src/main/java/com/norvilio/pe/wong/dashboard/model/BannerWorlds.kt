/*
 * Pairs a list of Sections with a non-null title string.
 */
package com.norvilio.pe.wong.dashboard.model

data class BannerWorlds(
    val sections: List<Sections>,
    val title: String
)
