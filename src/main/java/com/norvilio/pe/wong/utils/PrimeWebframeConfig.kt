/*
 * Carries optional settings as nullable strings, each defaulting to null, so any subset can be
 * given or left out; as a data class it gets field-by-field equality, copy and toString.
 */
package com.norvilio.pe.wong.utils

data class PrimeWebframeConfig(
    val niubiz_merchant_id: String? = null,
    val niubiz_merchant_amount: String? = null,
    val niubiz_channel: String? = null,
    val niubiz_expiration: String? = null,
    val niubiz_formbuttoncolor: String? = null,
    val niubiz_formbuttontext: String? = null,
    val niubiz_showamount: String? = null,
    val niubiz_hidexbutton: String? = null,
    val niubiz_formbuttontextcolor: String? = null,
    val niubiz_formbackgroundcolor: String? = null,
    val logo_prime: String? = null,
    val deco_1: String? = null,
    val deco_2: String? = null,
    val deco_3: String? = null,
)
