/*
 * Sits in front of EventMapRepository and forwards each call to the repository method of the same
 * name with the same arguments, so a request passes through controller, repository, then
 * EventService. It returns the repository's Single as is; subscription, scheduling and error
 * handling are left to the caller.
 */
package com.norvilio.pe.wong.expo.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.expo.model.DiaryResponse
import com.norvilio.pe.wong.expo.model.EventModel
import com.norvilio.pe.wong.expo.model.RateRequestModel
import com.norvilio.pe.wong.expo.model.ScoreResponse

import io.reactivex.Single

import javax.inject.Inject

class EventMapRepositoryController @Inject constructor(
    private val eventMapRepository: EventMapRepository
) {

    fun getStands(eventId: String): Single<Response<EventModel>> =
        eventMapRepository.getStands(eventId)

    /**
     * Argument order matches the repository (date, then event id); the swap to the service's order
     * happens in the repository.
     */
    fun getDailyEvents(
        date: String,
        eventId: String
    ): Single<Response<DiaryResponse>> = eventMapRepository.getDailyEvents(date, eventId)
    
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
        eventMapRepository.getRates(
            userId = userId,
            salesChannel = salesChannel,
            code = code,
            type = type,
            eventId = eventId
        )
    
    /**
     * Envía una calificación para un evento
     */
    fun rate(userRate: RateRequestModel, eventId: String): Single<Response<ScoreResponse>> =
        eventMapRepository.rate(userRate, eventId)
}
