/*
 * Closed set of event-screen results, each carrying one payload, so a when over EventActions needs
 * no else branch.
 */
package com.norvilio.pe.wong.expo

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.expo.model.DiaryResponse
import com.norvilio.pe.wong.expo.model.EventModel
import com.norvilio.pe.wong.expo.model.ScoreResponse

sealed class EventActions {

    class onGetEventsResponse(val diaryResponse: DiaryResponse): EventActions()

    class onGetStandsReponse(val eventModel: EventModel): EventActions()

    class OnProductDetail(val product: Product): EventActions()

    /**
     * onRated and onScan both carry a ScoreResponse, so only the subclass tells the two apart.
     */
    class onRated(val ratedResponse: ScoreResponse): EventActions()

    class onScan(val rateModel: ScoreResponse): EventActions()
}
