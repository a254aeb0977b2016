/*
 * Declares the Retrofit POST that publishes a promotional event body, together with a flag header
 * and an Authorization header supplied by the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEventResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PromotionalEventsService {

    /**
     * Both headers are sent exactly as given, and the relative path resolves against the Retrofit
     * base URL.
     */
    @POST("api/v3/events/publish")
    suspend fun setPromotionalEvents(
        @Body event: PromotionalEvents,
        @Header("flag") flag: String,
        @Header("Authorization") token: String
    ): Single<retrofit2.Response<PromotionalEventResponse>>

}
