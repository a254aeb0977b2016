/*
 * Holds web display settings: campaign texts and dates, default texts, button styling, and logo
 * and topbar values, several with separate mobile variants.
 */
package com.norvilio.pe.wong.utils

/**
 * Every field defaults to null, so any subset may be set; dates and heights stay strings.
 */
data class PrimeWebConfig(
    val campaignActive: Boolean? = null,
    val campaignStartDate: String? = null,
    val campaignEndDate: String? = null,
    val campaignMainText: String? = null,
    val campaignSecondaryText: String? = null,
    val campaignButtonText: String? = null,

    val defaultButtonText: String? = null,
    val defaultMainText: String? = null,
    val defaultSecondaryText: String? = null,
    val buttonCustomClass: String? = null,
    val buttonCustomStyle: String? = null,
    val logo_prime: String? = null,
    val logo_prime_mobile: String? = null,
    val logo_topbar_height_px: String? = null,
    val logo_topbar_height_px_mobile: String? = null,
    val topbar_background: String? = null,
    val topbar_background_mobile: String? = null,
    val topbar_colortext: String? = null
)
