/*
 * Defines the actions that carry a list of coupons once they are obtained.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model.Coupon

sealed class CouponActions {

    class OnCouponsObtained(val coupons: List<Coupon>) : CouponActions()

}
