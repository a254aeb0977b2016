/*
 * Forwards a user-encrypter request to the injected dashboard service and returns its RxJava
 * Single of a core Response carrying a string, without subscribing to it or transforming it.
 */
package com.norvilio.pe.wong.dashboard.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.model.UserEncripterRequest
import com.norvilio.pe.wong.dashboard.service.DashboardService
import io.reactivex.Single
import javax.inject.Inject

class DashboardRepository  @Inject constructor(private val dashboardService: DashboardService){
    fun userEncripter(request: UserEncripterRequest) : Single<Response<String>> {
        return dashboardService.userEncripter(request)
    }
}
