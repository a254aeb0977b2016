/*
 * Holds a flat set of nullable string settings plus three nested setup objects, all defaulting to
 * null so any subset can be supplied.
 */
package com.norvilio.pe.wong.utils

/**
 * As a data class it gets value equality, copy and toString over all seventeen properties, and
 * none of them is checked or required.
 */
data class PrimeAppConfig(
    val benefitBottom: String? = null,
    val benefitSuccess: String? = null,
    val benefitReRegistration: String? = null,
    val appBenefitMarket: String? = null,
    val appBenefitTecnology: String? = null,
    val background: String? = null,
    val textColorBackground: String? = null,
    val textColor: String? = null,
    val secondaryColor: String? = null,
    val appLogoPrime: String? = null,
    val appBackground: String? = null,
    val appBackgroundBackup: String? = null,
    val textBackgroundSuspcription: String? = null,
    val textBackgroundNoSuspcription: String? = null,
    val setupBannerPrime: SetupBannerPrime? = null,
    val setupOnboardingPrime: SetupOnboardingPrime? = null,
    val setupInfoPrime: SetupInfoPrime? = null
    )
