/*
 * Exposes the event endpoints of EventService as plain methods: each call forwards its arguments
 * to one service method and returns that method's Single unchanged, with no caching, threading or
 * error handling added here.
 */
package com.norvilio.pe.wong.expo.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.expo.model.DiaryResponse
import com.norvilio.pe.wong.expo.model.EventModel
import com.norvilio.pe.wong.expo.model.RateRequestModel
import com.norvilio.pe.wong.expo.model.ScoreResponse
import com.norvilio.pe.wong.expo.service.EventService

import io.reactivex.Single

import javax.inject.Inject

/**
 * Built by the injector with the service instance it forwards to.
 */
class EventMapRepository @Inject constructor(
    private val eventService: EventService
) {

    fun getStands(eventId: String): Single<Response<EventModel>> = eventService.getStands(eventId)
    /**
     * Callers pass the date first, but the service takes the event id first, so the arguments are
     * swapped in the forwarded call.
     */
    fun getDailyEvents(
        date: String,
        eventId: String
    ): Single<Response<DiaryResponse>> = eventService.getEvents(eventId, date)
    
    /**
     * Obtiene las calificaciones de un evento
     */
    fun getRates(
        userId: String,
        salesChannel: String,
        code: String,
        type: String,
        eventId: String
    ): Single<Response<ScoreResponse>> = 
        eventService.getRate(
            id = eventId,
            code = code,
            type = type,
            userId = userId,
            salesChannel = salesChannel
        )
    
    /**
     * Envía una calificación para un evento
     */
    fun rate(userRate: RateRequestModel, eventId: String): Single<Response<ScoreResponse>> =
        eventService.postRatings(eventId, userRate)
}
