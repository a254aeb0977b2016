/*
 * Carries banner copy, colors and logos for prime and non-prime states, all optional and each with
 * a default value.
 */
package com.norvilio.pe.wong.utils

/**
 * Only colorTextBannerNoPrime defaults to an empty string, while the other strings default to
 * null.
 */
data class SetupBannerPrime(
    val titleButtonBannerNoPrime: String? = null,
    val colorBackgroundButtonBannerNoPrime: String? = null,
    val colorTitleButtonBannerNoPrime: String? = null,
    val colorTextBannerNoPrime: String? = "",
    val colorBackgroundBannerNoPrime : String? = null,
    val colorTextBannerPrime: String? = null,
    val colorBackgroundBannerPrime: String? = null,
    val logoPrime: String? = null,
    val logoNoPrime: String? = null,
    val copyBannerPrime: String? = null,
    val copyBannerNoPrime: String? = null,
    val highlights: List<HighlightItem> = listOf()
)
