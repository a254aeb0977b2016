/*
 * Suspend callable that forwards its ValidateCouponRequest unchanged to
 * primeController.validateCoupon and returns that call's result.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.ValidateCouponRequest

class CouponValidator(private val viewModel: PrimeViewModel, private val request: ValidateCouponRequest) {
    suspend operator fun invoke() =
        viewModel.primeController.validateCoupon(request)
}
