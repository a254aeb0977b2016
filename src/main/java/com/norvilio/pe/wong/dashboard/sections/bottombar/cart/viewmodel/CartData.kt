/*
 * Bundles a cart response with optional campaign data, which defaults to null when omitted.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse

data class CartData(
    val cartResponse: CartResponse,
    val campaignDataResponse: CartViewModel.CampaignDataResponseUI? = null
)
