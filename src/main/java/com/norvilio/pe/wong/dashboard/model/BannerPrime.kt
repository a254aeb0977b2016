/*
 * Wraps one list of Sections, with the same fields as Banner and BannerCampaign.
 */
package com.norvilio.pe.wong.dashboard.model

data class BannerPrime(
    val sections: List<Sections>
)
