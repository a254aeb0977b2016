/*
 * Same shape as Banner: a single list of Sections, with value-based equality.
 */
package com.norvilio.pe.wong.dashboard.model

data class BannerCampaign(
    val sections: List<Sections>
)
