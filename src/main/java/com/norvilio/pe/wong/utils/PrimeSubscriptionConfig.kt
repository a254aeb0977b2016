/*
 * Holds subscription settings: cache time, two active flags, a loading string and nested webframe,
 * web and app configs.
 */
package com.norvilio.pe.wong.utils

data class PrimeSubscriptionConfig (
     val cache_time: Int? = null,
     val is_active_master: Boolean? = null,
     val is_active_qa: Boolean? = null,
     val deco_loading: String? = null,

     val webframe: PrimeWebframeConfig? = null,
     val web: PrimeWebConfig? = null,
     val app: PrimeAppConfig? = null
)
