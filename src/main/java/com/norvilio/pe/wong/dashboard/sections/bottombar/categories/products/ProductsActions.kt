/*
 * Defines the closed set of outcomes the products screen can receive, each subclass carrying the
 * payload of one result. These cover product pages, cart additions and removals, a fetched cart,
 * delivery promise, multiple-search pages, campaign products, filter fields and bubble
 * collections. Because the class is sealed, an exhaustive when over it must handle every subclass,
 * so adding one forces each such handler to be updated.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult

sealed class ProductsActions {
    /**
     * canLoadMore travels with the page of products so the receiver can decide whether to ask for
     * more.
     */
    class OnProductsFound(
        val productsResponse: ProductsResponse,
        val canLoadMore: Boolean
    ) : ProductsActions()

    class OnProductDeleted(
        val count: Int,
        val productId: Int
    ) : ProductsActions()

    class OnProductAdded(
        val count: Int,
        val productId: Int
    ) :
        ProductsActions()

    class OnCartFetched(
        val cartResponse: CartResponse,
        val productId: Int
    ) : ProductsActions()

    /**
     * Carries several product ids under a single count, unlike the single-id add and delete
     * results.
     */
    class OnMultipleProductsAdded(
        val count: Int,
        val productIds: List<Int>
    ) :
        ProductsActions()

    class OnShowDeliveryPromise(
        val deliveryPromiseResponse: DeliveryPromiseResponse
    ) : ProductsActions()

    /**
     * The offset is delivered together with the results and the canLoadMore flag for this page.
     */
    class OnMultipleSearch(
        val searchResult: List<SearchResult>,
        val canLoadMore: Boolean,
        val offset: Int
    ) : ProductsActions()

    /**
     * Pairs a message with the id of the product it concerns.
     */
    class ProductSuccessWithInternalError(
        val message: String,
        val productId: Int
    ) : ProductsActions()

    class OnShowCampaignProducts(
        val productsResponse : ProductsResponse
    ) : ProductsActions()

    class OnGetFilterFields(
        val filterFieldsResponse: FilterFieldsResponse
    ) : ProductsActions()

    class OnGetBubbleCollections(
        val filterCollectionsResponse: FilterCollectionsResponse
    ) : ProductsActions()

}
