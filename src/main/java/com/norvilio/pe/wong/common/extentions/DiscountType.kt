/*
 * Maps seven discount-related kinds to lowercase string keys; SHIPPING and SAMPLING use keys
 * without the discount prefix.
 */
package com.norvilio.pe.wong.common.extentions

enum class DiscountType(val value: String) {
    ONLINE("discount_online"),
    TOTAL("discount"),
    COUPON("discount_coupon"),
    COLLABORATOR("discount_colaborator"),
    SHIPPING("shipping"),
    SAMPLING("sampling"),
    YAPE("discount_yape")
}
