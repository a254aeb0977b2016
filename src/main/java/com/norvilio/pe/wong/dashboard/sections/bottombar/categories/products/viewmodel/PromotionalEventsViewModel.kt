/*
 * Sends product promotion tracking events to the backend without blocking the caller. The view
 * model sets the page size of each click or impression placement to 10, reads the stored
 * promotional events token from Preferences, and passes the event, a constant label and that token
 * to ProductsController on the IO dispatcher. Any failure is printed and dropped.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.core.MainApplication
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.PromotionalEventsInterface
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.TypeEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotionalEventsViewModel @Inject constructor(val productsController: ProductsController) :
    ViewModel(), LifecycleObserver, PromotionalEventsInterface {

    /**
     * Written into every click and impression placement before sending; purchase events never
     * receive it.
     */
    private val maxItemsPerPage = 10

    /**
     * Returns at once after launching in viewModelScope, so pending sends are cancelled when the
     * view model is cleared; the inner catch handles failures of the send itself.
     */
    override fun promotionalEvent(event: PromotionalEvents, typeEvent: TypeEvent) {
        try {
            viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        when (typeEvent) {
                            // A null clicks list skips the loop, and placements are changed on the
                            // caller's own event object.
                            TypeEvent.CLICKS -> event.clicks?.forEach {
                                it.placement.pageSize = maxItemsPerPage
                            }
                            TypeEvent.IMPRESSIONS -> event.impressions?.forEach {
                                it.placement.pageSize = maxItemsPerPage
                            }
                            // Purchase events are sent exactly as received.
                            TypeEvent.PURCHASES -> event.purchases
                        }
                        // Read again on every call, so a token saved later is picked up by the
                        // next event.
                        val promotionalEventsToken = Preferences(
                            MainApplication.applicationContext()
                        ).promotionalEventsToken
                        productsController.promotionalEvent(
                            event,
                            "PE-WONG-APP", promotionalEventsToken
                        )
                    }
                } catch (e: Exception) {
                    // The caller gets no signal of failure; events that fail are lost.
                    println("error: ${e.message}")
                }
            }
        } catch (e: Exception) {
            println("error: ${e.message}")
        }
    }
}
