/*
 * Retrofit interface with one RxJava call that posts a user request to the encripter endpoint and
 * emits the wrapped string once.
 */
package com.norvilio.pe.wong.dashboard.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.model.UserEncripterRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface DashboardService {

    @POST("users/encripter")
    fun userEncripter(@Body body: UserEncripterRequest): Single<Response<String>>

}
