/*
 * Holds free-trial button strings, a benfits list and highlights for onboarding; every property
 * has a default, so any may be omitted.
 */
package com.norvilio.pe.wong.utils

data class SetupOnboardingPrime(
    val iconButtonFreeTrialPrime: String? = null,
    val titleButtonFreeTrialPrime: String? = null,
    val colorBackgroundButtonFreeTrialPrime: String? = null,
    val colorTitleButtonFreeTrialPrime: String? = null,
    val benfits: List<String> = listOf(),
    val copyFreeTrial: String? = null,
    val highlights: List<HighlightItem> = listOf()
)
