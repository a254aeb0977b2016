/*
 * Carries a single segment token string, mapped from the field of that name.
 */
package com.norvilio.pe.wong.address.model

data class SegmentTokenResponse(
        val segmentToken: String
)
