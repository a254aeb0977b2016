/*
 * Requests a section's home products from productsController, sized by maxItemsPerPage and passing
 * order, brands and specifications along unchanged.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.sections.search.model.Section

internal suspend fun HomeViewModel.productsFromHomeResponse(section: Section, order: String, brands: String, specifications: String) =
	productsController.getProductsHome(maxItemsPerPage, 0, preferences.salesChannel, section.parameter?.collectionId ?: "none",
		order, brands, specifications)
