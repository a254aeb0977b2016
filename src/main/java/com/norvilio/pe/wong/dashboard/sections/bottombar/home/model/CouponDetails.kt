/*
 * Holds a coupon's campaign code as its only field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

data class CouponDetails(
    val campaignCode: String
)
