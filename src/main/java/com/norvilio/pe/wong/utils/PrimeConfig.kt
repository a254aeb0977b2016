/*
 * Holds one optional integer that Gson maps from the "free-period" key.
 */
package com.norvilio.pe.wong.utils

import com.google.gson.annotations.SerializedName

data class PrimeConfig(@SerializedName("free-period") val freePeriod: Int? = null)
