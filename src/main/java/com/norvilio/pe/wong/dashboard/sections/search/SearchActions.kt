package com.norvilio.pe.wong.dashboard.sections.search

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.ObjectSearch
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult

/**
 * Search actions
 *
 * Sealed class that defines the search actions.
 */
sealed class SearchActions {

    /**
     * On update search list
     *
     * Action that update the search list.
     */
    class OnUpdateSearchList(val products: ObjectSearch, val canLoadMore: Boolean, val offset: Int) : SearchActions()

    /**
     * Filters by categories
     *
     * Action that filters the products by categories.
     */
    class FiltersByCategories(val filterFieldsResponse: FilterFieldsResponse) : SearchActions()

    /**
     * Product search by category
     *
     * Action that search the products by category.
     */
    class ProductSearchByCategory(val filterCollectionsResponse: FilterCollectionsResponse) : SearchActions()

    /**
     * Product detail
     *
     * Action that search the product detail.
     */
    class OnProductDetail(val product: Product) : SearchActions()

    /**
     * On error product detail
     *
     * Action that handles the error product detail.
     */
    object OnErrorProductDetail : SearchActions()

    /**
     * On multiple search
     *
     * Action that search the multiple products.
     */
    class OnMultipleSearch(val searchResult: List<SearchResult>, val canLoadMore: Boolean, val offset: Int) : SearchActions()

    /**
     * Reported when the product request itself succeeded but carried an internal error. The
     * productId says which product the message belongs to, so only that item reacts. The other
     * product actions carry the same id for the same reason.
     */
    class ProductSuccessWithInternalError(val message: String, val productId: Int) : SearchActions()

    // Cart
    /**
     * Product added
     *
     * Action that adds a product to the cart.
     */
    class OnProductAdded(val count: Int, val productId: Int) : SearchActions()

    /**
     * Product deleted
     *
     * Action that deletes a product from the cart.
     */
    class OnProductDeleted(val count: Int, val productId: Int) : SearchActions()

    /**
     * On cart fetched
     *
     * Action that fetches the cart.
     */
    class OnCartFetched(val cartResponse: CartResponse, val productId: Int) : SearchActions()
}
