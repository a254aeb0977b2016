/*
 * Wraps a plain password in a UserEncripterRequest and hands it to DashboardRepository, returning
 * the repository's RxJava Single as is, with no mapping or error handling added here.
 */
package com.norvilio.pe.wong.dashboard.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.model.UserEncripterRequest
import com.norvilio.pe.wong.dashboard.repository.DashboardRepository

import io.reactivex.Single

import javax.inject.Inject

class DashboardController @Inject constructor(
    private val dashboardRepository: DashboardRepository
) {
    fun userEncripter(password: String): Single<Response<String>> {
        return dashboardRepository.userEncripter(
                UserEncripterRequest(password)
        )
    }
}
