package com.norvilio.pe.wong.address

private const val AUTOCOMPLETE_REQUEST_CODE = 1
private const val API_KEY = "YOUR_API_KEY"
/**
 * Argument key read to tell whether the map was opened from the profile screen.
 */
private const val ARG_IS_FROM_PROFILE = "isFromProfile"
