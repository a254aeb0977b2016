/*
 * Pairs a list of Sections with a title, the same shape as BannerWorlds.
 */
package com.norvilio.pe.wong.dashboard.model

data class Destacados(
    val sections: List<Sections>,
    val title: String
)
