/*
 * The snapshot held by the repository's state flow: products updated, removed or added for each
 * screen, each null when unset, plus flags for a cleared cart and a campaign-data reload.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

data class SynchronizationUiState(
    val updatedProducts: MutableMap<SynchronizableScreen, List<Product>>? = null,
    val removedProducts: MutableMap<SynchronizableScreen, List<Product>>? = null,
    val addedProducts: MutableMap<SynchronizableScreen, List<Product>>? = null,
    val cartWasCleared: Boolean = false,
    val shouldReloadCampaignData: Boolean = false
)
