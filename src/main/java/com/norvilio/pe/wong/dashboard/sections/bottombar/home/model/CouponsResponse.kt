/*
 * Pairs a document's id and type with its list of coupon details.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

data class CouponsResponse(
    val documentId: String,
    val documentType: String,
    val couponDetails:List<CouponDetails>
)
