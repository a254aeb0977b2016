/*
 * Forwards coupon lookups to the injected service and returns its Single unchanged, with no
 * caching or error handling.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model.CouponsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService
import io.reactivex.Single
import javax.inject.Inject

class CouponsRepository @Inject constructor(
    private val couponsService: CouponsService
) {

    /**
     * Callers pass the document number first, but the service expects the version branch first.
     */
    fun getCoupons(documentNumber: String, versionBranch: String): Single<Response<CouponsResponse>> {
        return couponsService.getCoupons(versionBranch, documentNumber)
    }
}
