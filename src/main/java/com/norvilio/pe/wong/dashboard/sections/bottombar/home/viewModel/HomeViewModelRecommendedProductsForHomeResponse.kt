/*
 * Fetches recommended products for a cluster, passing 0, maxItemsPerPage, the cluster id, the
 * sales channel and an empty string.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

internal suspend fun HomeViewModel.recommendedProductsForHomeResponse(productClusterId: String) =
	homeController.getRecommendedProducts(0, maxItemsPerPage, productClusterId, preferences.salesChannel, "")
