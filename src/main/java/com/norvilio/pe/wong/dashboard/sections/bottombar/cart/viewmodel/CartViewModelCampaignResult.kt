/*
 * Builds the cart's campaign block: it waits briefly for a campaign, fetches the products for its
 * SKUs, and wraps position, products and header into one UI object.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.dashboard.personalization.CampaignHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CartViewModel.fetchCampaignResult(): CartViewModel.CampaignDataResponseUI {
    // If no non-null campaign is emitted within 100 ms, this is null and every field of the
    // returned response is null.
    val campaignFromCart = withTimeoutOrNull(100L) {
        CampaignHandler.cartCampaignProductsFlow.first { it != null }
    }

    val campaignProducts = campaignFromCart?.prodctsSkuList?.let { prodctsSkuList ->
        getProductsBySkuListUseCase.execute(prodctsSkuList).getOrNull()
    }

    return CartViewModel.CampaignDataResponseUI(
        desiredPositionInRecyclerView = campaignFromCart?.desiredPositionInRecyclerView,
        productResponse = campaignProducts,
        headerTittle = campaignFromCart?.headerTittle
    )
}
