/*
 * Sealed result holding either a ValidateCouponResponse or an error flag with a message.
 */
package com.norvilio.pe.wong.prime.model

sealed class PrimeCouponResult {
    data class ValidateCoupon(val data: ValidateCouponResponse) : PrimeCouponResult()
    data class ValidateErrorCoupon(val data:Boolean,val message:String) : PrimeCouponResult()
}
