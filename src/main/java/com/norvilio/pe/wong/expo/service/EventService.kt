/*
 * Declares the Retrofit endpoints for events: stands, the agenda for a date, and reading or
 * posting ratings. Paths are relative to the Retrofit base URL, {id_evento} is filled from the id
 * argument, and each call returns a Single that emits one Response wrapper or an error.
 */
package com.norvilio.pe.wong.expo.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.expo.model.DiaryResponse
import com.norvilio.pe.wong.expo.model.EventModel
import com.norvilio.pe.wong.expo.model.RateRequestModel
import com.norvilio.pe.wong.expo.model.ScoreResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventService {

    @GET("v2/pe/metro/events/{id_evento}/stands")
    fun getStands(@Path("id_evento") id: String): Single<Response<EventModel>>

    @GET("v2/pe/metro/events/{id_evento}")
    fun getEvents(
        @Path("id_evento") id : String,
        @Query("date") date: String
    ): Single<Response<DiaryResponse>>

    /**
     * The four query arguments are appended as the code, type, userId and salesChannel parameters.
     */
    @GET("v2/pe/metro/events/{id_evento}/rate?")
    fun getRate(
        @Path("id_evento") id: String,
        @Query("code") code: String,
        @Query("type") type: String,
        @Query("userId") userId: String,
        @Query("salesChannel") salesChannel: String
    ): Single<Response<ScoreResponse>>

    /**
     * RateRequestModel is sent as the request body through the converter set on the Retrofit
     * instance.
     */
    @POST("v2/pe/metro/events/{id_evento}/rate")
    fun postRatings(
        @Path("id_evento") id: String ,
        @Body request: RateRequestModel
    ): Single<Response<ScoreResponse>>

}
