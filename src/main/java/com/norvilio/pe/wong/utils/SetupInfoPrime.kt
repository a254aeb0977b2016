/*
 * Holds three optional strings about a prime charge, each defaulting to null.
 */
package com.norvilio.pe.wong.utils

data class SetupInfoPrime(
    val temporaryCharge: String? = null,
    val amountToPay: String? = null,
    val subscriptionPeriod: String? = null,
)
