/*
 * Forwards a gift request to cartController and returns that suspend call's result unchanged.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest

suspend fun CartViewModel.sendGiftResponse(giftRequest: GiftRequest) =
    cartController.sendGiftRequest(giftRequest)
