/*
 * Two coupon kinds, each value string identical to its constant name.
 */
package com.norvilio.pe.wong.common.extentions

enum class CouponType(val value: String) {
    PERCENTAGE("PERCENTAGE"),
    AMOUNT("AMOUNT")
}
