/*
 * Passes coupon requests by document number and version branch straight to the injected
 * repository. It returns the repository's RxJava Single of Response<CouponsResponse> unchanged,
 * with no caching or transformation.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model.CouponsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.repository.CouponsRepository

import io.reactivex.Single

import javax.inject.Inject

class CouponsController @Inject constructor(private val couponsRepository: CouponsRepository) {

    fun getCoupons(documentNumber: String, versionBranch: String) : Single<Response<CouponsResponse>> {
        return couponsRepository.getCoupons(documentNumber, versionBranch)
    }

}
